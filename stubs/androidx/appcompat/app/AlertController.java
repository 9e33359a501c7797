// Stand-in for AppCompat AlertController: only its parameter holder b_2 (AlertParams).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class AlertController {
    // f message, g/h positive text and listener, i/j negative text and listener, k cancelable.
    public static class b_2 {
        public final Context context;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
        public View view;

        public b_2(Context context) {
            this.context = context;
        }
    }
}
