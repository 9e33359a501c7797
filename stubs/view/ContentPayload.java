// Stand-in for AndroidX ContentInfoCompat: clip, source, link and extras, made by one of its builders.
package view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentPayload {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    ContentPayload(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    public interface Builder {
        void setLinkUri(Uri uri);

        void setExtras(Bundle extras);

        ContentPayload build();
    }

    public static class LegacyBuilder implements Builder {
        private final ClipData clip;
        private final int source;
        private Uri linkUri;
        private Bundle extras;

        /**
         * AndroidX rejects a null clip or invalid source; this stub checks neither.
         */
        public LegacyBuilder(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        @Override
        public void setLinkUri(Uri uri) {
            linkUri = uri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ContentPayload build() {
            return new ContentPayload(clip, source, linkUri, extras);
        }
    }

    /**
     * Unlike AndroidX's, wraps no platform ContentInfo.Builder.
     */
    public static final class Api31Builder extends LegacyBuilder {
        public Api31Builder(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
