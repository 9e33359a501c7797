/*
 * Click handler for TemplateActivity. Mode 0 pauses media and opens UpdateTextDialog over the
 * activity's text layers. Any other mode switches the activity into fullscreen preview: it hides
 * the editing panels, creates a new preview player with the chosen music and resumes the
 * animation. The player is stored in videoPlayer and the playing state in videoPlaying, which the
 * preview play toggle reads later.
 */
package app.callback;

import android.media.MediaPlayer;
import android.view.View;
import android.view.WindowManager;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import app.dialog.UpdateTextDialog;
import app.listeners.MultiCallback;

public final class TemplateStartListener implements View.OnClickListener {
    public final int mode;
    public final TemplateActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.pauseMedia();
                // The dialog is kept in textDialog and gets the activity's text layers along
                // with two callbacks.
                activity.textDialog = new UpdateTextDialog(activity.textLayers, new MusicPickResultCallback(activity), new MultiCallback(activity, 3));
                activity.textDialog.show(activity.getSupportFragmentManager(), activity.textDialog.getTag());
                break;
            default:
                activity.pauseMedia();
                // Hides the editor views and enters fullscreen preview
                activity.binding.headerLayout.setVisibility(View.GONE);
                activity.binding.footerLayout.setVisibility(View.GONE);
                activity.binding.optionsLayout.setVisibility(View.GONE);
                activity.binding.menuLayout.setVisibility(View.GONE);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // FLAG_FULLSCREEN hides the status bar and SYSTEM_UI_FLAG_HIDE_NAVIGATION hides
                // the navigation bar, so the preview fills the screen.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                activity.binding.previewLayout.setVisibility(View.VISIBLE);
                // A new player is created on every preview click and replaces whatever videoPlayer
                // held before.
                activity.videoPlayer = new MediaPlayer();
                try {
                    // prepare() loads the file synchronously before start. With no musicPath the
                    // player gets no data source and stays silent. A load failure is only printed,
                    // and the preview still opens.
                    if (activity.musicPath != null) {
                        activity.videoPlayer.setDataSource(activity.musicPath);
                        activity.videoPlayer.prepare();
                        activity.videoPlayer.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // videoPlaying is set to true even when no music was started.
                activity.videoPlaying = true;
                activity.binding.playButton.setVisibility(View.GONE);
                // The animation resumes after the music has started, so both begin at about the
                // same moment.
                activity.resumeAnimation();
                break;
        }
    }

    public TemplateStartListener(TemplateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
