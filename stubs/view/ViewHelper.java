// Stand-in for AndroidX ViewCompat.performReceiveContent: hands the content to the view (API 31+) and returns what
// it did not take; older views take nothing.
package view;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ViewHelper {
    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        if (Build.VERSION.SDK_INT < 31) {
            return payload;
        }
        ContentInfo info = new ContentInfo.Builder(payload.clip, payload.source).setLinkUri(payload.linkUri).setExtras(payload.extras).build();
        return view.performReceiveContent(info) == null ? null : payload;
    }
}
