/*
 * Lets a callback handle content an input method commits before the wrapped connection does; the
 * wrapped connection gets the call only when the callback returns false.
 */
package ime;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final CommitContentListener callback;

    public ContentInputConnection(InputConnection inputConnection,MultiCallback callback) {
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContent inputContent = null;
        // The callback receives null below API 25 or when no content info is given.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            inputContent = new InputContent(new InputContent.Api25ContentInfo(inputContentInfo));
        }

        return callback.commitInput(inputContent, i, bundle) || super.commitContent(inputContentInfo, i, bundle);
    }
}
