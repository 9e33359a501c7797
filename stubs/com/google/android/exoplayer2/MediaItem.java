// Stand-in for ExoPlayer's MediaItem: only the members this app calls (its Builder's setUri, setMimeType and build).
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final Uri uri;
    public final String mimeType;

    MediaItem(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public static final class Builder {
        private Uri uri;
        private String mimeType;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri, mimeType);
        }
    }
}
