/*
 * Finds the share screen's views under root, including the four share buttons, the VideoView and
 * the ad area. The shimmer layout is wrapped in its own binding object instead of a plain view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import com.dorvabex.template.poster.maker.marketing.R;

// Binding of layout/activity_share.xml: one field per view the code uses, found by the id of the same name.
public class ActivityShareBinding extends ViewDataBinding {
    public final View backButton;
    public final View homeButton;
    /**
     * VideoView and adFrame are the only typed views; the rest are plain Views, enough for click
     * listeners and visibility.
     */
    public final VideoView videoView;
    public final View playIcon;
    public final View overlayView;
    public final FrameLayout adFrame;
    public final LayoutNativeShimmerBinding shimmerLayout;
    public final View adLayout;
    public final View whatsappButton;
    public final View facebookButton;
    public final View instagramButton;
    public final View snapchatButton;

    public ActivityShareBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        homeButton = root.findViewById(R.id.homeButton);
        videoView = root.findViewById(R.id.videoView);
        playIcon = root.findViewById(R.id.playIcon);
        overlayView = root.findViewById(R.id.overlayView);
        adFrame = root.findViewById(R.id.adFrame);
        // The nested binding is built from the view with id shimmerLayout, so its fields are found
        // under that view only.
        shimmerLayout = new LayoutNativeShimmerBinding(root.findViewById(R.id.shimmerLayout));
        adLayout = root.findViewById(R.id.adLayout);
        whatsappButton = root.findViewById(R.id.whatsappButton);
        facebookButton = root.findViewById(R.id.facebookButton);
        instagramButton = root.findViewById(R.id.instagramButton);
        snapchatButton = root.findViewById(R.id.snapchatButton);
    }
}
