package com.dorvabex.template.poster.maker.marketing.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import animation.Composition;
import animation.CompositionDrawable;
import animation.CompositionLoader;
import animation.CompositionTask;
import animation.JsonCompositionTask;

import com.dorvabex.template.poster.maker.marketing.R;

import java.io.IOException;

import app.callback.ClickDispatcher;
import app.callback.MultiActionClickListener;
import app.callback.PreviewAnimatorListener;
import app.callback.PreviewFailureCallback;
import app.callback.PreviewOrTemplateCallback;

import databinding.ActivityPreviewBinding;

/**
 * Plays the template animation held in templateJson, with the song of the "music_data" extra in
 * step with it; a tap pauses or resumes the song. A failed load recreates the screen once.
 */
public class PreviewActivity extends BaseActivity {

    // The template JSON this screen plays; the editor also parks its JSON here before recreate().
    public static String templateJson;
    // The editor's JSON while this screen shows, for an editor re-created meanwhile; the editor clears it when it closes.
    public static String updatedJson;

    public ActivityPreviewBinding binding;
    public MediaPlayer mediaPlayer;
    public boolean playing = false;
    public boolean musicEnabled = false;
    public boolean loadFailed = false;
    public int screenWidth;
    public CompositionDrawable lottieDrawable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview);
        binding.backButton.setRotation(isRtl ? 180 : 0);
        loadFailed = savedInstanceState != null && savedInstanceState.getBoolean("loadFailed");
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        lottieDrawable = new CompositionDrawable();

        String musicPath = getIntent().getStringExtra("music_data");
        if (musicPath != null) {
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(musicPath);
                mediaPlayer.prepare();
                musicEnabled = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        binding.animationView.j.e.addListener(new PreviewAnimatorListener(this));
        binding.backButton.setOnClickListener(new ClickDispatcher(this, 4));
        binding.animationView.setOnClickListener(new MultiActionClickListener(this, 5));

        // After a failed load the screen stays as it is instead of recreating itself again.
        if (loadFailed) {
            binding.progressView.setVisibility(View.GONE);
            return;
        }
        CompositionLoader.init(this);
        String key = String.valueOf(System.currentTimeMillis());
        CompositionTask<Composition> task = CompositionLoader.load(key, new JsonCompositionTask(templateJson, key));
        task.addListener(new PreviewOrTemplateCallback(this, 0));
        task.addFailureListener(new PreviewFailureCallback(this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("loadFailed", loadFailed);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
