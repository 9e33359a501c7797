/*
 * Click listener whose behaviour is chosen by the kind given at construction. On each click it
 * casts the stored target to the screen or dialog that kind expects and acts on it. Kinds 0 to 6
 * return a picked color, leave the editor or video screen, start saving filtered images, save a
 * font choice, dismiss a dialog, or toggle trimmed music playback. Any other kind calls u() on the
 * target. The target must match its kind, or the cast throws ClassCastException when the view is
 * clicked.
 */
package app.callback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.dialog.TrimMusicDialog;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.ChooseColorActivity;
import com.dorvabex.template.poster.maker.marketing.activity.EditActivity;
import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;
import com.dorvabex.template.poster.maker.marketing.activity.FontActivity;
import com.dorvabex.template.poster.maker.marketing.activity.VideoPlayActivity;

public final class ActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // There is no range check on kind, so every value outside 0..6, negatives included, goes
        // to the default branch.
        switch (this.kind) {
            case 0:
                ChooseColorActivity chooseColorActivity = (ChooseColorActivity) this.target;
                int color = chooseColorActivity.colorPickerView.getColor();
                Intent intent = new Intent();
                // The color is returned under "color_data" with RESULT_OK. setResult has to
                // come before leaving the screen, or the caller never receives it.
                intent.putExtra("color_data", color);
                chooseColorActivity.setResult(Activity.RESULT_OK, intent);
                chooseColorActivity.onBackPressed();
                return;
            case 1:
                EditActivity editActivity = (EditActivity) this.target;
                editActivity.onBackPressed();
                return;
            case 2:
                FilterActivity filterActivity = (FilterActivity) this.target;
                // The progress layout becomes visible before the filter work is
                // built and subscribed.
                filterActivity.binding.progressLayout.setVisibility(View.VISIBLE);
                // runs the filter work on a background scheduler and delivers the result to the activity
                SaveFilteredImagesTask filterTask = new SaveFilteredImagesTask(filterActivity, 1);
                // The filter task is wrapped, then passed through w with ah.a_2.a, then wrapped
                // again with the error handler. u() with the selection callback comes last in the
                // chain.
                ug.j_2 single = new ug.e_2<>(filterTask).w(ah.a_2.a);
                FilterErrorHandler filterErrorHandler = new FilterErrorHandler(filterActivity);
                android.support.v4.media.a_2 source = new ug.b_2<>(single, filterErrorHandler);
                FilterSelectionCallback filterSelectionCallback = new FilterSelectionCallback(filterActivity);
                source.u(new tg.d_2<>(filterSelectionCallback));
                return;
            case 3:
                FontActivity fontActivity = (FontActivity) this.target;
                fontActivity.saveFontSelection();
                return;
            case 4:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            case 5:
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) this.target;
                videoPlayActivity.onBackPressed();
                return;
            case 6:
                TrimMusicDialog trimMusicDialog = (TrimMusicDialog) this.target;
                // The selected minimum is narrowed from Long to int and used as the seek position
                // in milliseconds. For example, a minimum of 5000 seeks to 5000.
                int currentPosition = ((Long) trimMusicDialog.rangeSeekbar.getSelectedMinValue()).intValue();
                trimMusicDialog.mediaPlayer.seekTo(currentPosition);
                // seekTo runs before this check, so both pausing and playing first jump back to
                // the selected minimum. A resumed playback therefore starts at the range start,
                // not where it was paused.
                if (trimMusicDialog.mediaPlayer.isPlaying()) {
                    trimMusicDialog.mediaPlayer.pause();
                    trimMusicDialog.playButton.setImageResource(R.drawable.ic_play);
                    return;
                }
                trimMusicDialog.mediaPlayer.start();
                trimMusicDialog.startAutoStopTimer();
                trimMusicDialog.playButton.setImageResource(R.drawable.ic_paush);
                return;
            default:
                ((ib.k_2) this.target).u();
                return;
        }
    }

    /**
     * The target is kept as a plain Object and its type is checked only by the cast inside
     * onClick.
     */
    public ActionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public final int kind;
    public final Object target;
}
