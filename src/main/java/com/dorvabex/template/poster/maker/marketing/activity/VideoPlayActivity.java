/*
 * Shows a swipeable pager of videos that opens at a chosen position and puts the current item's
 * name in the title. A fresh start takes its list from SharedState.pendingVideos and its position
 * from the intent. A re-created screen reads both back from the bundle that onSaveInstanceState
 * wrote under the same keys. The adapter gets this activity twice, once as a context and once as
 * the page listener.
 */
package com.dorvabex.template.poster.maker.marketing.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.listener.VideoPageListener;

import com.dorvabex.template.poster.maker.marketing.R;

import java.util.ArrayList;

import app.adapter.VideoPagerAdapter;

import app.model.VideoItem;

import app.callback.ActionClickListener;
import app.callback.ActivityClickDispatcher;
import app.callback.VideoPlayPageListener;

import common.SharedState;

import databinding.ActivityVideoPlayBinding;

public class VideoPlayActivity extends BaseActivity implements VideoPageListener {

    public VideoPagerAdapter adapter;
    public final ArrayList<VideoItem> videoList = new ArrayList<>();
    public int position = -1;
    public static final int DEFAULT_INDEX = 0;
    public ActivityVideoPlayBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play);
        // When isRtl is set, the back button is turned 180 degrees so it points the other way.
        binding.backButton.setRotation(isRtl ? 180 : 0);

        // Copies the shared videos into this screen's own list, then swaps in a new empty list so
        // the next screen does not get them. The old list object is not changed. A screen the
        // system re-creates takes back the list and position it saved.
        if (savedInstanceState != null) {
            videoList.addAll((ArrayList<VideoItem>) savedInstanceState.getSerializable("videos"));
            position = savedInstanceState.getInt("video_pos");
        } else {
            videoList.addAll(SharedState.pendingVideos);
            SharedState.pendingVideos = new ArrayList<>();
            if (getIntent() != null) {
                // If the intent has no "video_pos" extra, the pager opens on DEFAULT_INDEX, the
                // first video.
                position = getIntent().getIntExtra("video_pos", DEFAULT_INDEX);
            }
        }

        adapter = new VideoPagerAdapter(this, videoList, this);
        binding.videoPager.setAdapter(adapter);
        // This runs after setAdapter so the pager already knows how many items it has when it
        // moves to the position.
        binding.videoPager.setCurrentItem(position);
        binding.videoPager.setOffscreenPageLimit(0);

        binding.backButton.setOnClickListener(new ActionClickListener(this, 5));

        binding.actionButton.setOnClickListener(new ActivityClickDispatcher(this, 2));

        binding.videoPager.setOnPageChangeListener(new VideoPlayPageListener(this));

        // The list must hold an item at position, or get throws an IndexOutOfBoundsException.
        binding.titleText.setText(videoList.get(position).name);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // On each resume this moves the adapter's current video view to 1 ms. It is skipped when
        // the adapter or its video view does not exist yet.
        if (adapter != null && adapter.videoView != null) adapter.videoView.seekTo(1);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole list is serialised, so every VideoItem in it must be serialisable for the
        // state to be saved.
        outState.putSerializable("videos", videoList);
        outState.putInt("video_pos", position);
    }

}
