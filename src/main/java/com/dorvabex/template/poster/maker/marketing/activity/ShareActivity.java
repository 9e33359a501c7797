/*
 * Shows and shares one exported video file named by the "filepath" intent extra. onCreate
 * registers the file with the media scanner and hands it to the VideoView, whose two prepared
 * listeners run in turn. It then gives each button a callback object built from this activity and
 * an int tag, and asks for a native ad and an interstitial. The callbacks receive the activity
 * itself; binding and videoFile are public fields set here.
 */
package com.dorvabex.template.poster.maker.marketing.activity;

import android.media.MediaScannerConnection;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvabex.template.poster.maker.marketing.R;
import app.callback.TaggedCallback;

import java.io.File;

import ads.AdManager;
import ads.InterstitialManager;
import ads.NativeAdLoadListener;

import app.callback.ClickDispatcher;
import app.callback.InstaShareClickListener;
import app.callback.LoopingPreparedListener;
import app.callback.ShareCallback;
import app.callback.ShareClickListener;
import app.callback.ShareScanListener;
import app.callback.SnapShareClickListener;
import app.callback.VideoPreparedListener;

import databinding.ActivityShareBinding;

/**
 * Plays the exported video ("filepath") in a loop and shares it to WhatsApp, Facebook, Instagram
 * or Snapchat. The video starts once the interstitial is closed (or at once without one).
 */
public class ShareActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivityShareBinding binding;
    public File videoFile;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        // A rotation of 180 turns the back arrow around in right-to-left layouts; otherwise it
        // stays at 0.
        binding.backButton.setRotation(isRtl ? 180 : 0);
        // The "filepath" extra must be present: new File(null) throws NullPointerException.
        videoFile = new File(getIntent().getStringExtra("filepath"));
        // A null MIME type array lets the scanner take the type from the file extension; the scan
        // result goes to ShareScanListener.
        MediaScannerConnection.scanFile(this, new String[]{videoFile.getAbsolutePath()}, null, new ShareScanListener(this));

        VideoPreparedListener surfaceListener = new VideoPreparedListener(this);
        LoopingPreparedListener loopListener = new LoopingPreparedListener();
        // A VideoView keeps only one OnPreparedListener, so one lambda calls both listeners, the
        // surface listener first and then the loop listener.
        binding.videoView.setOnPreparedListener(player -> {
            surfaceListener.onPrepared(player);
            loopListener.onPrepared(player);
        });
        binding.videoView.setVideoPath(videoFile.getAbsolutePath());

        // The int picks the action inside each listener class, so one class serves two views:
        // SnapShareClickListener gets 1 for the snapchat button and 0 for the home button,
        // InstaShareClickListener 1 for instagram and 0 for back.
        binding.videoView.setOnClickListener(new ShareClickListener(this, 0));
        binding.whatsappButton.setOnClickListener(new ClickDispatcher(this, 6));
        binding.facebookButton.setOnClickListener(new ShareClickListener(this, 1));
        binding.instagramButton.setOnClickListener(new InstaShareClickListener(this, 1));
        binding.snapchatButton.setOnClickListener(new SnapShareClickListener(this, 1));
        binding.homeButton.setOnClickListener(new SnapShareClickListener(this, 0));
        binding.backButton.setOnClickListener(new InstaShareClickListener(this, 0));

        // The native ad's result reaches ShareCallback through NativeAdLoadListener; the ad id and
        // layout come from resources.
        d3.b_2.a().b(this, getString(R.string.ads_native_id), R.layout.custom_native_admob_free,
                new NativeAdLoadListener(AdManager.getInstance(), new ShareCallback(this)));
        InterstitialManager.getInstance(this).showAd(getString(R.string.ads_interstitial_id), new TaggedCallback(this, 0));
    }
}
