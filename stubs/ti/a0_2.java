// Stand-in for OkHttp's ResponseBody: the bytes of one response and its content type.
package ti;

public final class a0_2 {
    private final String contentType;
    private final byte[] bytes;

    public a0_2(String contentType, byte[] bytes) {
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
