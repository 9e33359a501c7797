// Stand-in for ExoPlayer's MediaItem (shrunken name): b_2 = its builder (b = uri, c = MIME type, a = build).
package c8;

import android.net.Uri;

public final class g0_2 {
    public final Uri uri;
    public final String mimeType;

    g0_2(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public static final class b_2 {
        public Uri b;
        public String c;

        public g0_2 a() {
            return new g0_2(b, c);
        }
    }
}
