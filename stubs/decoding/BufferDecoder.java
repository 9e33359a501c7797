// Stand-in for ExoPlayer's SimpleDecoder (output pool side): only what the app's merged classes use.
package decoding;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

import buffers.OutputBuffer;

public class BufferDecoder {
    public final ArrayDeque<Output> freeOutputs = new ArrayDeque<>();

    public static class Output extends OutputBuffer {
        public int state;
        public ByteBuffer data;
    }
}
