/*
 * Runs an endless animation for the intro artwork and waits for the start button. The animator
 * feeds each frame to SlideAnimatorListener, the start button goes to ClickDispatcher with tag 7,
 * and onDestroy stops the animator.
 */
package com.dorvabex.template.poster.maker.marketing.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.dorvabex.template.poster.maker.marketing.R;

import app.callback.ClickDispatcher;
import app.callback.SlideAnimatorListener;

import databinding.ActivityStartUpBinding;

import app.util.AppPreferences;

/**
 * Intro: the artwork slides endlessly and the start button stores "Story_maker_intro" and opens
 * Home.
 */
public class StartUpActivity extends BaseActivity {

    public ActivityStartUpBinding binding;
    public AppPreferences appPreferences;
    public ValueAnimator slideAnimator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_up);
        appPreferences = AppPreferences.getInstance(this);

        // The value rises linearly from 0 to 1 over 10000 ms, then restarts at 0 forever; for
        // example, 2500 ms into a cycle it is 0.25.
        slideAnimator = ValueAnimator.ofFloat(0f, 1f);
        slideAnimator.setDuration(10000);
        slideAnimator.setInterpolator(new LinearInterpolator());
        slideAnimator.setRepeatCount(ValueAnimator.INFINITE);
        slideAnimator.addUpdateListener(new SlideAnimatorListener(this));
        slideAnimator.start();

        binding.startButton.setOnClickListener(new ClickDispatcher(this, 7));
    }

    @Override
    public final void onDestroy() {
        // An infinite animator never ends by itself; cancel stops further updates to a listener
        // that holds this activity.
        slideAnimator.cancel();
        super.onDestroy();
    }
}
