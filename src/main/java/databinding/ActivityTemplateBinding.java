/*
 * Finds the template screen's views under root and exposes each under one or more names. The
 * constructor first fills the twenty looked-up fields, then copies them into fifteen alias fields,
 * so several names lead to one view: for example animationView is lottieView, and both
 * previewLayout and videoLayer are layoutFullScreen.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvabex.template.poster.maker.marketing.R;

/**
 * Views of activity_template. TemplateActivity's helpers name the same views in a vocabulary of
 * their own; those fields hold the same view objects.
 */
public class ActivityTemplateBinding extends ViewDataBinding {
    public final LinearLayout layoutToolbar;
    public final ImageView imgBack;
    public final TextView btnExport;
    public final LottieAnimationView lottieView;
    public final FrameLayout layoutPreview;
    public final ImageView imgPreview;
    public final ProgressBar layoutLoading;
    public final FrameLayout layoutControls;
    public final ImageView imgVolume;
    public final FrameLayout layoutFullScreen;
    public final ImageView imgPlay;
    public final LinearLayout layoutImages;
    public final TextView txtChoose;
    public final RecyclerView rvImages;
    public final LinearLayout layoutBottom;
    public final TextView btnMusic;
    public final TextView btnFullScreen;
    /**
     * Despite the names, layoutVolume and layoutVideo are TextViews, the same type as the other
     * bottom buttons.
     */
    public final TextView layoutVolume;
    public final TextView layoutVideo;
    public final TextView btnEditText;

    /**
     * Alias fields: each is assigned from a looked-up field in the constructor and never found by
     * id itself.
     */
    public final LottieAnimationView animationView;
    public final ProgressBar loadingView;
    public final ProgressBar progressView;
    public final FrameLayout loadingOverlay;
    public final FrameLayout overlayView;
    public final ImageView playButton;
    public final ImageView videoPlaceholder;
    public final ImageView volumeButton;
    public final ImageView musicView;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final FrameLayout optionsLayout;
    public final LinearLayout menuLayout;
    public final FrameLayout previewLayout;
    public final FrameLayout videoLayer;

    /**
     * Lookups must come first, since the alias assignments read the fields they fill; a missing id
     * makes the field and all its aliases null.
     */
    public ActivityTemplateBinding(View root) {
        super(root);
        layoutToolbar = root.findViewById(R.id.layoutToolbar);
        imgBack = root.findViewById(R.id.imgBack);
        btnExport = root.findViewById(R.id.btnExport);
        lottieView = root.findViewById(R.id.lottieView);
        layoutPreview = root.findViewById(R.id.layoutPreview);
        imgPreview = root.findViewById(R.id.imgPreview);
        layoutLoading = root.findViewById(R.id.layoutLoading);
        layoutControls = root.findViewById(R.id.layoutControls);
        imgVolume = root.findViewById(R.id.imgVolume);
        layoutFullScreen = root.findViewById(R.id.layoutFullScreen);
        imgPlay = root.findViewById(R.id.imgPlay);
        layoutImages = root.findViewById(R.id.layoutImages);
        txtChoose = root.findViewById(R.id.txtChoose);
        rvImages = root.findViewById(R.id.rvImages);
        layoutBottom = root.findViewById(R.id.layoutBottom);
        btnMusic = root.findViewById(R.id.btnMusic);
        btnFullScreen = root.findViewById(R.id.btnFullScreen);
        layoutVolume = root.findViewById(R.id.layoutVolume);
        layoutVideo = root.findViewById(R.id.layoutVideo);
        btnEditText = root.findViewById(R.id.btnEditText);

        // animationView and lottieView name one animation view.
        animationView = lottieView;
        // The spinner shown while the template loads
        loadingView = layoutLoading;
        progressView = layoutLoading;
        // The preview image shown until the animation starts
        loadingOverlay = layoutPreview;
        overlayView = layoutPreview;
        // The play icon of the full-screen preview
        playButton = imgPlay;
        videoPlaceholder = imgPlay;
        // The music toggle: music plays only while it shows
        volumeButton = imgVolume;
        musicView = imgVolume;
        // The four parts hidden in full screen, and the full-screen layer itself
        headerLayout = layoutToolbar;
        footerLayout = layoutBottom;
        optionsLayout = layoutControls;
        menuLayout = layoutImages;
        previewLayout = layoutFullScreen;
        // Two aliases of one layer, so showing previewLayout also shows videoLayer.
        videoLayer = layoutFullScreen;
    }
}
