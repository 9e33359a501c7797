/*
 * Finds the three views of the font screen under root and keeps them in final fields; a field is
 * null when the layout lacks its id.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;

/** Views of activity_font. */
public class ActivityFontBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView doneButton;
    public final RecyclerView fontRecycler;

    public ActivityFontBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        doneButton = root.findViewById(R.id.doneButton);
        fontRecycler = root.findViewById(R.id.fontRecycler);
    }
}
