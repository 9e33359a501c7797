// Stand-in for OkHttp's ResponseBody (c and d under shrunken names): the bytes of one response and its content type.
package okhttp3;

public final class ResponseBody {
    private final String contentType;
    private final byte[] bytes;

    public ResponseBody(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public String c() {
        return contentType;
    }

    public gj.g_2 d() {
        return new gj.g_2(bytes);
    }
}
