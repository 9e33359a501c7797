// Stand-in for the UMP ConsentForm under the readable name the code uses: the privacy-options form dismisses with no error.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentPrompt {
    public static void showPrivacyOptionsForm(Activity activity, DismissListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDismissed(null));
    }

    public interface DismissListener {
        void onDismissed(PromptError error);
    }
}
