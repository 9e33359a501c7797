/*
 * Holds one piece of committed content (content URI, description, link URI) behind the ContentInfo
 * interface, so callers use it the same way on every API level. On API 25 and later it wraps a
 * platform InputContentInfo and passes the permission request and raw object through. Below API 25
 * it keeps the three values in plain fields, with no raw object and no permission step.
 */
package ime;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContent {

    public final ContentInfo info;

    public InputContent(Uri uri, ClipDescription clipDescription, Uri uri2) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.info = new Api25ContentInfo(uri, clipDescription, uri2);
        } else {
            this.info = new LegacyContentInfo(uri, clipDescription, uri2);
        }
    }

    /**
     * Wraps an existing platform info as is, with no API check; ContentInputConnection calls this
     * only on API 25 and later.
     */
    public InputContent(Api25ContentInfo obj) {
        this.info = obj;
    }

    public interface ContentInfo {
        Uri getContentUri();

        ClipDescription getDescription();

        /**
         * Returns the platform InputContentInfo object, or null where none exists, as in
         * LegacyContentInfo.
         */
        Object getInfo();

        Uri getLinkUri();

        void requestPermission();
    }

    public static final class Api25ContentInfo implements ContentInfo {

        public final InputContentInfo inputContentInfo;

        public Api25ContentInfo(Uri uri,ClipDescription clipDescription,Uri uri2) {
            this.inputContentInfo = new InputContentInfo(uri, clipDescription, uri2);
        }

        /**
         * The argument must be an InputContentInfo; anything else fails the cast with
         * ClassCastException.
         */
        public Api25ContentInfo(Object obj) {
            this.inputContentInfo = (InputContentInfo) obj;
        }

        @Override
        public Uri getContentUri() {
            return this.inputContentInfo.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.inputContentInfo.getDescription();
        }

        @Override
        public Object getInfo() {
            return this.inputContentInfo;
        }

        @Override
        public Uri getLinkUri() {
            return this.inputContentInfo.getLinkUri();
        }

        @Override
        public void requestPermission() {
            this.inputContentInfo.requestPermission();
        }
    }

    public static final class LegacyContentInfo implements ContentInfo {

        public final ClipDescription description;

        public final Uri linkUri;

        public final Uri contentUri;

        public LegacyContentInfo(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Object getInfo() {
            return null;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * Below API 25 there is nothing to request, so this does nothing.
         */
        @Override
        public void requestPermission() {
        }
    }
}
