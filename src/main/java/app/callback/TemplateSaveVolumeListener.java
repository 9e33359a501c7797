/*
 * Click handler for TemplateActivity. Mode 0 starts an export: when loadingView is gone it pauses
 * media, clears showAds, shows a progress dialog with a cancel button and runs
 * GalleryExportRunnable with mode 9 on a new thread. Otherwise it shows a please-wait toast. Any
 * other mode toggles the music player and swaps the volume icon. The dialog and its progress bar
 * are stored on the activity so code outside this method can reach them.
 */
package app.callback;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.dispatch.GalleryExportRunnable;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class TemplateSaveVolumeListener implements View.OnClickListener {
    public final int mode;
    public final TemplateActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Starts saving only when no other work is in progress
                if (activity.binding.loadingView.getVisibility() == View.GONE) {
                    activity.pauseMedia();
                    activity.showAds = false;
                    activity.infoDialog = new Dialog(activity, R.style.WideDialog);
                    activity.infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    activity.infoDialog.setContentView(R.layout.dialog_save_video_1);
                    // With both flags off, neither the back key nor touches outside close the
                    // dialog. The cancel text, wired to ExportCancelClickListener, is the only way
                    // provided here.
                    activity.infoDialog.setCancelable(false);
                    activity.infoDialog.setCanceledOnTouchOutside(false);
                    activity.progressBar = (RoundedProgressBar) activity.infoDialog.findViewById(R.id.advanced_bar_5);
                    ((TextView) activity.infoDialog.findViewById(R.id.cancel)).setOnClickListener(new ExportCancelClickListener(activity));
                    activity.infoDialog.show();
                    // The export runs off the main thread so the dialog can keep updating. It
                    // starts only after the dialog is shown.
                    new Thread(new GalleryExportRunnable(activity, 9)).start();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // A null musicPlayer makes the toggle a no-op, leaving the icon and playSong
                // unchanged.
                if (activity.musicPlayer != null) {
                    if (activity.musicPlayer.isPlaying()) {
                        activity.musicPlayer.pause();
                        activity.playSong = false;
                        activity.binding.volumeButton.setImageDrawable(activity.getDrawable(R.drawable.vol_off));
                    } else {
                        // Resuming seeks to the animation's current point, progress fraction times
                        // duration in ms, so the song matches the frame shown.
                        int progress = (int) (activity.binding.animationView.getProgress() * activity.binding.animationView.getDuration());
                        activity.musicPlayer.seekTo(progress);
                        activity.musicPlayer.start();
                        activity.playSong = true;
                        activity.binding.volumeButton.setImageDrawable(activity.getDrawable(R.drawable.vol));
                    }
                    break;
                }
                break;
        }
    }

    public TemplateSaveVolumeListener(TemplateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
