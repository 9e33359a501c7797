package app.callback;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

/**
 * Mode 0 starts saving the template video, and any other mode toggles the background music.
 */
public final class TemplateSaveVolumeListener implements View.OnClickListener {
    public final int mode;
    public final TemplateActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final TemplateActivity template_obj = this.activity;
        switch (this.mode) {
            case 0:
                // Starts saving only when no other work is in progress
                if (template_obj.binding.loadingView.getVisibility() == 8) {
                    // Media is paused and ads are disabled before the save dialog opens.
                    template_obj.pauseMedia();
                    template_obj.showAds = false;
                    template_obj.infoDialog = new Dialog(template_obj, R.style.WideDialog);
                    template_obj.infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    template_obj.infoDialog.setContentView(R.layout.dialog_save_video_1);
                    // The dialog cannot be dismissed by back or outside touches, so only its
                    // cancel button closes it.
                    template_obj.infoDialog.setCancelable(false);
                    template_obj.infoDialog.setCanceledOnTouchOutside(false);
                    template_obj.progressBar = (RoundedProgressBar) template_obj.infoDialog.findViewById(R.id.advanced_bar_5);
                    ((TextView) template_obj.infoDialog.findViewById(R.id.cancel)).setOnClickListener(new ExportCancelClickListener(template_obj));
                    template_obj.infoDialog.show();
                    // The save work runs on a new thread, which keeps the UI thread responsive
                    // while the dialog is showing.
                    new Thread(new androidx.emoji2.text.m_2(template_obj, 9)).start();
                } else {
                    // A length of 0 shows a short toast.
                    Toast.makeText(template_obj, template_obj.getString(R.string.please_wait), 0).show();
                }
                break;
            default:
                if (template_obj.musicPlayer != null) {
                    if (template_obj.musicPlayer.isPlaying()) {
                        template_obj.musicPlayer.pause();
                        // playSong tracks the music state; the icon shows vol_off when paused and
                        // vol when playing.
                        template_obj.playSong = false;
                        template_obj.binding.volumeButton.setImageDrawable(template_obj.getDrawable(R.drawable.vol_off));
                    } else {
                        // Music resumes at the animation's position; for example, 0.5 of a 6000
                        // animation seeks to 3000.
                        int progress = (int) (template_obj.binding.animationView.getProgress() * template_obj.binding.animationView.getDuration());
                        template_obj.musicPlayer.seekTo(progress);
                        template_obj.musicPlayer.start();
                        template_obj.playSong = true;
                        template_obj.binding.volumeButton.setImageDrawable(template_obj.getDrawable(R.drawable.vol));
                    }
                    break;
                }
                break;
        }
    }

    public TemplateSaveVolumeListener(TemplateActivity template_obj, int i) {
        this.mode = i;
        this.activity = template_obj;
    }
}
