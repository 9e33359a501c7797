/*
 * Ties TemplateActivity's music and video MediaPlayers to the preview animation's lifecycle.
 * Cancel, end and pause only pause both players. Start and repeat rewind before playing, while
 * resume continues from the current position. Music plays only when playSong is set and musicView
 * is visible; video plays only when transitionEnabled is set and videoLayer is visible. Each
 * player is null-checked before use, so a missing player just skips its step.
 */
package app.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

public final class TemplateAnimatorListener extends AnimatorListenerAdapter {

    public final TemplateActivity activity;

    public TemplateAnimatorListener(TemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        MediaPlayer player = activity.musicPlayer;
        if (player != null) {
            player.pause();
        }
        MediaPlayer videoPlayer = activity.videoPlayer;
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        MediaPlayer player = activity.musicPlayer;
        if (player != null) {
            player.pause();
        }
        MediaPlayer videoPlayer = activity.videoPlayer;
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public final void onAnimationPause(Animator animation) {
        super.onAnimationPause(animation);
        // Pause hides the play button, as start and resume also do, so this listener never shows
        // it.
        activity.binding.playButton.setVisibility(View.GONE);
        MediaPlayer player = activity.musicPlayer;
        if (player != null) {
            player.pause();
        }
        MediaPlayer videoPlayer = activity.videoPlayer;
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // Repeat rewinds video to 0 but not music, so music carries on from its current position
        // while video restarts with the new cycle.
        super.onAnimationRepeat(animation);
        activity.binding.overlayView.setVisibility(View.GONE);
        // Music restarts only when playSong is true and musicView is visible at once; otherwise it
        // keeps its current state.
        if (activity.playSong && activity.binding.musicView.getVisibility() == View.VISIBLE) {
            MediaPlayer player = activity.musicPlayer;
            if (player != null) {
                player.start();
            }
        }
        if (activity.transitionEnabled && activity.binding.videoLayer.getVisibility() == View.VISIBLE) {
            MediaPlayer videoPlayer = activity.videoPlayer;
            // videoPlaceholder is hidden only when a video player exists and starts; with a null
            // player it keeps its visibility.
            if (videoPlayer != null) {
                videoPlayer.seekTo(0);
                activity.videoPlayer.start();
                activity.binding.videoPlaceholder.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onAnimationResume(Animator animation) {
        // start is called without seeking, so both players carry on from where pause left them;
        // the overlay and placeholder are left as they are.
        super.onAnimationResume(animation);
        activity.binding.playButton.setVisibility(View.GONE);
        if (activity.playSong && activity.binding.musicView.getVisibility() == View.VISIBLE) {
            MediaPlayer player = activity.musicPlayer;
            if (player != null) {
                player.start();
            }
        }
        if (activity.transitionEnabled && activity.binding.videoLayer.getVisibility() == View.VISIBLE) {
            MediaPlayer videoPlayer = activity.videoPlayer;
            if (videoPlayer != null) {
                videoPlayer.start();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Start hides both the play button and the overlay, then rewinds each enabled player to 0
        // and starts it.
        super.onAnimationStart(animation);
        activity.binding.playButton.setVisibility(View.GONE);
        activity.binding.overlayView.setVisibility(View.GONE);
        if (activity.playSong && activity.binding.musicView.getVisibility() == View.VISIBLE) {
            MediaPlayer player = activity.musicPlayer;
            if (player != null) {
                player.seekTo(0);
                activity.musicPlayer.start();
                // The volume icon is reset to vol only when music actually starts; the video path
                // never changes it.
                activity.binding.volumeButton.setImageDrawable(activity.getDrawable(R.drawable.vol));
                Log.e("come", "--> at Start");
            }
        }
        if (activity.transitionEnabled && activity.binding.videoLayer.getVisibility() == View.VISIBLE) {
            MediaPlayer videoPlayer = activity.videoPlayer;
            if (videoPlayer != null) {
                videoPlayer.seekTo(0);
                activity.videoPlayer.start();
                activity.binding.videoPlaceholder.setVisibility(View.GONE);
            }
        }
    }
}
