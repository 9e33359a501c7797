/*
 * Keeps a PreviewActivity's music player in step with the preview animation. Cancel, end and pause
 * pause the player whenever one exists. Start and repeat rewind it to the beginning, start it and
 * hide the play button. Resume restarts it from wherever it stopped. Start, repeat and resume act
 * only when musicEnabled is true and a player exists, so turning music off silences the preview
 * without affecting the pausing callbacks.
 */
package app.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.media.MediaPlayer;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.PreviewActivity;

public final class PreviewAnimatorListener extends AnimatorListenerAdapter {
    public final PreviewActivity activity;

    public PreviewAnimatorListener(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        MediaPlayer mediaPlayer = this.activity.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        MediaPlayer mediaPlayer = this.activity.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        super.onAnimationPause(animator);
        MediaPlayer mediaPlayer = this.activity.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        PreviewActivity previewActivity = this.activity;
        if (previewActivity.musicEnabled) {
            MediaPlayer mediaPlayer = previewActivity.mediaPlayer;
            if (mediaPlayer != null) {
                // Rewinding on every repeat restarts the music with each loop of the animation, so
                // sound and picture line up again after each cycle.
                mediaPlayer.seekTo(0);
                this.activity.mediaPlayer.start();
                this.activity.binding.playButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        super.onAnimationResume(animator);
        PreviewActivity previewActivity = this.activity;
        if (previewActivity.musicEnabled) {
            MediaPlayer mediaPlayer = previewActivity.mediaPlayer;
            if (mediaPlayer != null) {
                // There is no seek here, so playback continues from the position where the earlier
                // pause left it. The play button's visibility is left unchanged.
                mediaPlayer.start();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        PreviewActivity previewActivity = this.activity;
        if (previewActivity.musicEnabled) {
            MediaPlayer mediaPlayer = previewActivity.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(0);
                this.activity.mediaPlayer.start();
                this.activity.binding.playButton.setVisibility(View.GONE);
            }
        }
    }
}
