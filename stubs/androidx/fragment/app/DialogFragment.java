// Stand-in for AndroidX DialogFragment: show() attaches the fragment, makes its dialog and view and shows them;
// the dialog's dismissal reaches onDismiss, which removes the fragment (one dismissed while it is made is not shown).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public static final int STYLE_NORMAL = 0;
    private int theme;
    private Dialog dialog;
    private boolean dismissed;

    public void setStyle(int style, int theme) {
        this.theme = theme;
    }

    protected final int getTheme() {
        return theme;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext(), theme);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.add(this, tag);
        dialog = onCreateDialog(null);
        View content = manager.createView(this, null, LayoutInflater.from(dialog.getContext()));
        if (content != null) {
            dialog.setContentView(content);
        }
        dialog.setOnDismissListener(this);
        if (!dismissed) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            onDismiss(dialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!dismissed) {
            dismissed = true;
            if (manager != null) {
                manager.remove(this);
            }
        }
    }
}
