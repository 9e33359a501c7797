package com.dorvabex.template.poster.maker.marketing.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvabex.template.poster.maker.marketing.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.AudioListAdapter;
import app.callback.ClickDispatcher;
import app.callback.LoadTask;
import app.callback.MusicActivityListener;
import app.listeners.MultiCallback;

import databinding.ActivityMusicBinding;

import model.MusicTrack;

import observers.ConsumerObserver;

import sources.CallableSource;

import threads.Workers;

/**
 * Lists the device's songs; a tap opens the trim dialog, whose save cuts 15 s of the song and
 * returns its path as "music_data".
 */
public class MusicActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    public ActivityMusicBinding binding;
    public final ArrayList<MusicTrack> tracks = new ArrayList<>();
    public final HashMap<String, ArrayList<MusicTrack>> albums = new HashMap<>();
    public AudioListAdapter audioListAdapter;
    public AlertDialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_music);
        binding.backButton.setRotation(isRtl ? 180 : 0);
        binding.backButton.setOnClickListener(new ClickDispatcher(this, 3));

        audioListAdapter = new AudioListAdapter(this);
        audioListAdapter.clickListener = new MusicActivityListener(this);
        binding.musicList.setLayoutManager(new LinearLayoutManager(this));
        binding.musicList.setAdapter(audioListAdapter);

        // The songs load off the main thread; the result shows the list and hides the progress.
        new CallableSource<>(new LoadTask(this, 0)).w(Workers.background)
                .u(new ConsumerObserver<>(new MultiCallback(this, 0)));
    }

    public final void copyFile(File source, File target) throws IOException {
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
