/*
 * Looks up the edit screen's views once in the constructor and keeps them in final fields. Each
 * field holds whatever findViewById returns under root, which is null when the layout has no view
 * with that id.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;

/** Views of activity_edit. The text field is also reached as previewText and textInput. */
public class ActivityEditBinding extends ViewDataBinding {
    public final TextView doneButton;
    public final ImageView templateView;
    public final EditText editText;
    public final LinearLayout optionLayout;
    public final TextView fontTab;
    public final TextView colorTab;
    public final FrameLayout bottomLayout;
    public final LinearLayout fontPanel;
    public final RecyclerView fontRecycler;
    public final LinearLayout colorPanel;
    public final RecyclerView colorRecycler;

    /**
     * Aliases, not separate views: all three names point at one EditText, so text or visibility
     * set through any of them shows in the others.
     */
    public final EditText previewText;
    public final EditText textInput;

    public ActivityEditBinding(View root) {
        super(root);
        doneButton = root.findViewById(R.id.doneButton);
        templateView = root.findViewById(R.id.templateView);
        editText = root.findViewById(R.id.editText);
        optionLayout = root.findViewById(R.id.optionLayout);
        fontTab = root.findViewById(R.id.fontTab);
        colorTab = root.findViewById(R.id.colorTab);
        bottomLayout = root.findViewById(R.id.bottomLayout);
        fontPanel = root.findViewById(R.id.fontPanel);
        fontRecycler = root.findViewById(R.id.fontRecycler);
        colorPanel = root.findViewById(R.id.colorPanel);
        colorRecycler = root.findViewById(R.id.colorRecycler);
        // Assigned after the lookups since they copy editText; if that id is missing, both aliases
        // are null too.
        previewText = editText;
        textInput = editText;
    }
}
