/*
 * Binds the progress dialog's layout. inflate builds the view tree with no parent and wraps it,
 * and the constructor takes the root as the layout field and finds the message text under it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvabex.template.poster.maker.marketing.R;

/** Views of dialog_progress. */
public class DialogProgressBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView messageText;

    public DialogProgressBinding(View root) {
        super(root);
        // The layout's root view must itself be a LinearLayout, or this cast throws.
        rootLayout = (LinearLayout) root;
        messageText = root.findViewById(R.id.messageText);
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater) {
        return new DialogProgressBinding(inflater.inflate(R.layout.dialog_progress, null, false));
    }
}
