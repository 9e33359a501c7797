/*
 * Shows a bottom sheet that plays a song and lets the user pick a section of it with a range
 * seekbar. onCreateView loads the song's path into a new MediaPlayer, starts playback with a
 * 15-second auto-pause timer and shows the track's length. It then sets the seekbar over the whole
 * duration and hands button and seekbar events to handler classes built with this dialog. The
 * player lives from onCreateView to onDestroyView and is paused in onPause. On dismissal,
 * dismissCallback runs unless saved is true.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvabex.template.poster.maker.marketing.R;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.callback.ActionClickListener;
import app.callback.ActivityClickDispatcher;
import app.callback.ClickDispatcher;
import app.callback.MultiActionClickListener;
import app.callback.MultiTypeCallback;
import app.callback.MusicActivityCallback;
import app.listeners.ActionCallback;
import app.listeners.DismissCallback;
import app.listeners.TrimListener;
import model.MusicTrack;

public class TrimMusicDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_STATE = 0;
    public ImageView closeButton;
    public ImageView saveButton;
    public ImageView playButton;
    public TextView nameText;
    public TextView selectedTimeText;
    public TextView endTimeText;
    public TextView applyButton;
    public CrystalRangeSeekbar rangeSeekbar;
    public MusicTrack song;
    public TrimListener trimCallback;
    public DismissCallback dismissCallback;
    public View rootView;
    public MediaPlayer mediaPlayer;
    /**
     * Only one auto-pause timer runs at a time, because startAutoStopTimer cancels the previous
     * timer before making a new one.
     */
    public CountDownTimer countDownTimer ;
    public String songPath = null;
    /**
     * While this is false, closing the sheet reports onDismissed to dismissCallback; true
     * suppresses that call.
     */
    public boolean saved = false;

    public TrimMusicDialog(MusicTrack song, MusicActivityCallback trimCallback, MultiTypeCallback dismissCallback) {
        this.song = song;
        this.trimCallback = trimCallback;
        this.dismissCallback = dismissCallback;
    }

    /**
     * Leaves song and both callbacks null, as when the system re-creates the sheet; such a sheet
     * closes at once. They are set only by the three-argument constructor.
     */
    public TrimMusicDialog() {
    }

    /* Contains all the initializations and their functionality*/
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A sheet re-created without its song has nothing to play or cut.
        if (song == null) {
            // Returning null after dismiss leaves the fragment with no view to show.
            dismiss();
            return null;
        }
        rootView = inflater.inflate(R.layout.dialog_trim_musict, container, false);
        closeButton = rootView.findViewById(R.id.ic_close);
        saveButton = rootView.findViewById(R.id.btn_save);
        playButton = rootView.findViewById(R.id.img_play);
        nameText = rootView.findViewById(R.id.txt_song_name);
        selectedTimeText = rootView.findViewById(R.id.txt_selected_time);
        endTimeText = rootView.findViewById(R.id.txt_end_time);
        rangeSeekbar = rootView.findViewById(R.id.rangeSeekbar1);
        applyButton = rootView.findViewById(R.id.btn_apply);
        nameText.setText(song.title);
        final String songFile = song.path;
        Uri songUri = Uri.parse(songFile);
        songPath = songFile;
        // A player that still exists is paused and released before it is replaced, so an old one
        // is not left playing.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // File.getAbsolutePath resolves a relative path against the process's working directory;
        // an absolute path passes through as it is.
        String filePath = new File(songUri.toString()).getAbsolutePath();
        // A failure to open, prepare or start is only logged. The view is still built around a
        // player that did not start.
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            mediaPlayer.start();
            startAutoStopTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        playButton.setImageResource(R.drawable.ic_paush);
        // The duration is in milliseconds and drives both the end-time label and the seekbar's
        // upper bound.
        final int duration = mediaPlayer.getDuration();
        playButton.setOnClickListener(new ActionClickListener(this, 6));
        // Minutes are taken modulo an hour and seconds modulo a minute for the string_formate
        // pattern. 125000 ms gives 2 and 5, and a 3,725,000 ms track (62 min 5 s) also gives 2 and
        // 5, because whole hours are dropped.
        final String time = String.format(getResources().getString(R.string.string_formate), TimeUnit.MILLISECONDS.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1), TimeUnit.MILLISECONDS.toSeconds(duration) % TimeUnit.MINUTES.toSeconds(1));
        endTimeText.setText(time);
        rangeSeekbar.absoluteMaxValue = rangeSeekbar.maxValue = duration;
        rangeSeekbar.minStartValue = 0.0f;
        rangeSeekbar.absoluteMinValue = 0.0f;
        // The starting selection runs from 0 to 15000 ms, the same span the auto-pause timer
        // allows.
        rangeSeekbar.maxStartValue = rangeSeekbar.fixGap = 15000L;
        // apply() is called after every field is set, so the seekbar takes all the new values
        // together.
        rangeSeekbar.apply();
        rangeSeekbar.setOnRangeSeekbarChangeListener(new ActionCallback(this));
        saveButton.setOnClickListener(new ActivityClickDispatcher(this, 3));
        closeButton.setOnClickListener(new ClickDispatcher(this, 8));
        applyButton.setOnClickListener(new MultiActionClickListener(this, 6));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The flags are ORed into the current ones, so earlier settings survive: navigation is
        // hidden, immersive mode is sticky and the status bar uses light-bar styling.
        int flags = getDialog().getWindow().getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getDialog().getWindow().getDecorView().setSystemUiVisibility(flags);
        getDialog().setOnShowListener(new ShowDelayListener(0));
        return rootView;
    }

    /* Pauses playback once 15,000 milliseconds have passed.*/
    public void startAutoStopTimer() {
        if ( countDownTimer != null) {
            countDownTimer .cancel();
        }
        // The one-second ticks do nothing. onFinish checks that the player is non-null and
        // playing, because onDestroyView nulls it and the user may already have paused.
        countDownTimer = new CountDownTimer (15000, 1000 ) {
            @Override public void onTick( long l ) {
            }
            @Override public void onFinish() {
                Log.e( "come" , "at finish" );
                if ( mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playButton.setImageResource(R.drawable.ic_play);
                }
            }
        }.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before onCreateDialog runs, so the custom theme reaches the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // On API 23 and up, the window background becomes two layers: an empty first layer and a
        // white layer inset from the top by the display height, so only the strip below that
        // height is white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                GradientDrawable dimDrawable = new GradientDrawable();
                GradientDrawable navigationBarDrawable = new GradientDrawable();
                navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
                navigationBarDrawable.setColor(getResources().getColor(R.color.white));
                Drawable[] layers = {dimDrawable, navigationBarDrawable};
                LayerDrawable layerDrawable = new LayerDrawable(layers);
                layerDrawable.setLayerInsetTop(1, metrics.heightPixels);
                window.setBackgroundDrawable(layerDrawable);
            }
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Any exception is caught, so super.onDestroyView() always runs. The player goes with the
        // view; onCreateView makes a new one.
        try {
            // If onCreateView returned early, the player is null here, and the catch absorbs the
            // resulting exception.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the fragment pauses; the null check covers a player already
        // released.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super.onDismiss runs first. A sheet made with the no-argument constructor has no
        // dismissCallback, so it reports nothing.
        super.onDismiss(dialog);
        if (!saved && dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }
}
