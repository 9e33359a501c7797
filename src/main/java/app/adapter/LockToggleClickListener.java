/*
 * Toggles a video page between locked and unlocked. The locked flag lives on VideoPagerAdapter and
 * is shared by every page. The six controls it shows or hides belong only to the page this
 * listener was built for in instantiateItem.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.dorvabex.template.poster.maker.marketing.R;

public final class LockToggleClickListener implements View.OnClickListener {

    public final ImageView imgLock;
    public final ImageView nextButton;
    public final CardView playPause;
    public final ImageView prevButton;
    public final SeekBar seekVideo;
    public final AppCompatTextView seekVideoCurrDur;
    public final AppCompatTextView seekVideoTotDur;
    /**
     * Source of both the shared locked flag and the Context used to load the lock icons.
     */
    public final VideoPagerAdapter adapter;

    public LockToggleClickListener(VideoPagerAdapter videoPagerAdapter, ImageView imageView, SeekBar seekBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ImageView imageView2, ImageView imageView3, CardView cardView) {
        this.adapter = videoPagerAdapter;
        this.imgLock = imageView;
        this.seekVideo = seekBar;
        this.seekVideoCurrDur = appCompatTextView;
        this.seekVideoTotDur = appCompatTextView2;
        this.prevButton = imageView2;
        this.nextButton = imageView3;
        this.playPause = cardView;
    }

    // Locking hides the playback controls, unlocking shows them again.
    @Override
    public final void onClick(View view) {
        // View.INVISIBLE keeps the controls' space so the layout does not shift.
        int i = View.VISIBLE;
        VideoPagerAdapter videoPagerAdapter = this.adapter;
        // The flag is read once before the branch, and each branch writes its opposite, so every
        // click flips it.
        boolean locked = videoPagerAdapter.locked;
        ImageView imageView = this.imgLock;
        Context context = videoPagerAdapter.context;
        if (!locked) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unlock));
            this.adapter.locked = true;
            // Only the locking branch changes i, so unlocking keeps the VISIBLE default set above.
            i = View.INVISIBLE;
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_loack));
            this.adapter.locked = false;
        }
        // All six controls receive the same value, so they are always shown or hidden together.
        this.seekVideo.setVisibility(i);
        this.seekVideoCurrDur.setVisibility(i);
        this.seekVideoTotDur.setVisibility(i);
        this.prevButton.setVisibility(i);
        this.nextButton.setVisibility(i);
        this.playPause.setVisibility(i);
    }
}
