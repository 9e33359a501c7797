// Stand-in for AppCompat AlertDialog: the platform AlertDialog, built from AlertController.b_2 params.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        public final AlertController.b_2 a;
        private final int theme;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.a = new AlertController.b_2(context);
            this.theme = themeResId;
        }

        public Builder setView(View view) {
            a.view = view;
            return this;
        }

        /**
         * Applies only message, positive and negative buttons, view and cancelable, while
         * AppCompat's create also applies title, icon, items and dismiss listeners.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(a.context, theme);
            if (a.f != null) {
                dialog.setMessage(a.f);
            }
            if (a.g != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.i, a.j);
            }
            if (a.view != null) {
                dialog.setView(a.view);
            }
            dialog.setCancelable(a.k);
            return dialog;
        }
    }
}
