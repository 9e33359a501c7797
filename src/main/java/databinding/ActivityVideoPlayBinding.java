/*
 * Holds the views of the video-play screen, each looked up once by id under the given root when
 * the binding is built. The fields are final and are set before the constructor returns.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.customView.CustomViewPager;

/** Views of activity_video_play. */
public class ActivityVideoPlayBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView actionButton;
    public final CustomViewPager videoPager;

    public ActivityVideoPlayBinding(View root) {
        super(root);
        // findViewById returns null for an id that is not under this root, so a field can be null
        // if the layout lacks that view.
        backButton = root.findViewById(R.id.backButton);
        titleText = root.findViewById(R.id.titleText);
        actionButton = root.findViewById(R.id.actionButton);
        videoPager = root.findViewById(R.id.videoPager);
    }
}
