// Stand-in for Okio's BufferedSource over a response body already read into memory.
package gj;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

public final class g_2 implements Closeable {
    private final byte[] bytes;
    private int pos;

    public g_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public boolean skipBom() {
        if (bytes.length - pos >= 3 && (bytes[pos] & 0xff) == 0xef && (bytes[pos + 1] & 0xff) == 0xbb && (bytes[pos + 2] & 0xff) == 0xbf) {
            pos += 3;
            return true;
        }
        return false;
    }

    public String d0(Charset charset) throws IOException {
        String text = new String(bytes, pos, bytes.length - pos, charset);
        pos = bytes.length;
        return text;
    }

    /**
     * Closing does nothing here; Okio's close also closes the underlying source.
     */
    @Override
    public void close() {
    }
}
