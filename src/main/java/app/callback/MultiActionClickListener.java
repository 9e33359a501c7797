/*
 * Click listener shared by several screens, with the kind passed in choosing the action. It closes
 * the color, filter, font and language screens. It toggles select-all on the home screen's My Work
 * list and toggles preview playback. It plays a trimmed music range, dismisses the text dialog, or
 * cancels an i0_2 dialog for any other kind. The target is stored as
 * View.OnCreateContextMenuListener, an interface that Android's Activity and Dialog both
 * implement, so one field can hold any of these targets. It is cast back to the type each kind
 * expects.
 */
package app.callback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TrimMusicDialog;
import app.dialog.UpdateTextDialog;
import app.model.VideoItem;
import app.mywork.MyWorkFragment;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.ChooseColorActivity;
import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;
import com.dorvabex.template.poster.maker.marketing.activity.FontActivity;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;
import com.dorvabex.template.poster.maker.marketing.activity.LanguageActivity;
import com.dorvabex.template.poster.maker.marketing.activity.PreviewActivity;
import com.facebook.internal.i0_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultiActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        View.OnCreateContextMenuListener listener = this.listener;
        // kind selects which screen's click action runs
        switch (kind) {
            case 0:
                ((ChooseColorActivity) listener).onBackPressed();
                return;
            case 1:
                ((FilterActivity) listener).finish();
                return;
            case 2:
                ((FontActivity) listener).finish();
                return;
            case 3:
                HomeActivity homeActivity = (HomeActivity) listener;
                // The create button is disabled at once, even when mediaFragment is null. The
                // delayed HomeActionEnabler is posted in either case.
                homeActivity.binding.createButton.setEnabled(false);
                MyWorkFragment myWorkFragment = homeActivity.mediaFragment;
                if (myWorkFragment != null) {
                    // Flips allSelected and keeps the icon in step with it.
                    if (myWorkFragment.allSelected) {
                        myWorkFragment.allSelected = false;
                        homeActivity.binding.selectedAllIcon.setVisibility(View.GONE);
                    } else {
                        myWorkFragment.allSelected = true;
                        homeActivity.binding.selectedAllIcon.setVisibility(View.VISIBLE);
                    }
                    MyWorkFragment currentFragment = homeActivity.mediaFragment;
                    boolean allSelected = currentFragment.allSelected;
                    ArrayList<VideoItem> items = currentFragment.items;
                    // Every item takes the new allSelected value. A null or empty items list skips
                    // the loop, but the adapter refresh and updateSelection still run.
                    if (allSelected) {
                        if (!(items == null || items.size() == 0)) {
                            Iterator<VideoItem> iterator = items.iterator();
                            while (iterator.hasNext()) {
                                iterator.next().selected = true;
                            }
                        }
                    } else if (!(items == null || items.size() == 0)) {
                        Iterator<VideoItem> iterator = items.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().selected = false;
                        }
                    }
                    RecyclerView.Adapter<?> adapter = currentFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Runs after the flags and adapter are updated, so it sees the new selection
                    // state.
                    currentFragment.updateSelection();
                }
                // the button is enabled again after a short delay
                new Handler(Looper.getMainLooper()).postDelayed(new HomeActionEnabler(homeActivity), 3000);
                return;
            case 4:
                ((LanguageActivity) listener).onBackPressed();
                return;
            case 5:
                PreviewActivity previewActivity = (PreviewActivity) listener;
                MediaPlayer mediaPlayer = previewActivity.mediaPlayer;
                // With no media player, the click does nothing.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        previewActivity.mediaPlayer.pause();
                        previewActivity.playing = false;
                        previewActivity.binding.playButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    // The seek position is animation progress times animation duration, cast to
                    // int. For example, progress 0.25 with duration 8000 seeks to 2000, so the
                    // sound lines up with the animation.
                    previewActivity.mediaPlayer.seekTo((int) (previewActivity.binding.animationView.getProgress() * previewActivity.binding.animationView.getDuration()));
                    previewActivity.mediaPlayer.start();
                    previewActivity.playing = true;
                    previewActivity.binding.playButton.setVisibility(View.GONE);
                    return;
                }
                return;
            case 6:
                TrimMusicDialog trimMusicDialog = (TrimMusicDialog) listener;
                // Playback starts only when max minus min is positive and the shown length reads
                // "00:15", with case ignored. Otherwise a long toast warns.
                // Both seekbar values are cast to Long.
                if (((Long) trimMusicDialog.rangeSeekbar.getSelectedMaxValue()).intValue() - ((Long) trimMusicDialog.rangeSeekbar.getSelectedMinValue()).intValue() <= 0 || !trimMusicDialog.selectedTimeText.getText().toString().equalsIgnoreCase("00:15")) {
                    Toast.makeText(trimMusicDialog.getActivity(), trimMusicDialog.getResources().getString(R.string.max_audio_cut_warning), Toast.LENGTH_LONG).show();
                    return;
                } else if (trimMusicDialog.mediaPlayer != null) {
                    // Playback always restarts from the selected minimum. This branch never
                    // pauses.
                    int currentPosition = ((Long) trimMusicDialog.rangeSeekbar.getSelectedMinValue()).intValue();
                    trimMusicDialog.mediaPlayer.seekTo(currentPosition);
                    trimMusicDialog.mediaPlayer.start();
                    trimMusicDialog.startAutoStopTimer();
                    trimMusicDialog.playButton.setImageResource(R.drawable.ic_paush);
                    return;
                }
                return;
            case 7:
                ((UpdateTextDialog) listener).dismiss();
                return;
            default:
                // Every kind other than 0 to 7 lands here and cancels the held i0_2 dialog.
                i0_2 dialog = (i0_2) listener;
                dialog.cancel();
                return;
        }
    }

    public MultiActionClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.kind = kind;
        this.listener = onCreateContextMenuListener;
    }

    public final View.OnCreateContextMenuListener listener;
    public final int kind;
}
