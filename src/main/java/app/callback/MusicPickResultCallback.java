/*
 * Receives the music picker's result for TemplateActivity. On an OK result with data, it swaps in
 * a new looping MediaPlayer for the picked path, starts it and shows the volume button. On a
 * non-OK result it resumes the animation.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import listener.TextUpdateListener;

public final class MusicPickResultCallback implements TextUpdateListener, ActivityResultCallback {
    public final TemplateActivity activity;

    public MusicPickResultCallback(TemplateActivity activity) {
        this.activity = activity;
    }

    public void onActivityResult(Object obj) {
        TemplateActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        // These run before the result code is checked, so they apply on cancel as well.
        activity.skipResume = true;
        activity.pauseMedia();
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                activity.musicPath = intent.getStringExtra("music_data");
                MediaPlayer player = activity.musicPlayer;
                // The old player is paused and released before the field is replaced, so the
                // previous instance is freed rather than left playing.
                if (player != null) {
                    player.pause();
                    activity.musicPlayer.release();
                }
                // A new player is made even when music_data is missing; it is then left unprepared
                // and not started.
                activity.musicPlayer = new MediaPlayer();
                try {
                    if (activity.musicPath != null) {
                        activity.musicPlayer.setDataSource(activity.musicPath);
                        activity.musicPlayer.prepare();
                        activity.musicPlayer.setLooping(true);
                        activity.musicPlayer.start();
                    }
                } catch (Exception e) {
                    // A failed setDataSource or prepare is only printed; the volume button is
                    // still shown below.
                    e.printStackTrace();
                }
                activity.binding.lottieView.g();
                activity.binding.volumeButton.setVisibility(View.VISIBLE);
                activity.binding.volumeButton.setImageDrawable(activity.getDrawable(R.drawable.vol));
                return;
            }
            // An OK result with null data returns here without resuming the animation.
            return;
        }
        // Only non-OK results reach this line.
        activity.resumeAnimation();
    }
}
