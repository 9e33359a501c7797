/*
 * Filter screen for a list of image paths taken from the intent. Each path is decoded into a
 * FilterItem, and "none" plus every FilterPresets filter is rendered onto a small bundled icon as
 * its preview. Two horizontal lists let the user pick an image and an effect. Applying a filter
 * builds a source chain that runs on WorkerSchedulers.background, with a loading overlay that
 * covers the screen and blocks back. An effect position indexes filterNames and filterPreviews
 * together, so the two lists must keep the same order and length.
 */
package com.dorvabex.template.poster.maker.marketing.activity;

import app.adapter.FilterAdapter;
import app.adapter.ImageFilterAdapter;
import app.adapter.ToolClickListener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvabex.template.poster.maker.marketing.R;

import databinding.ActivityFilterBinding;

import helper.FilterPresets;

import java.util.ArrayList;

import app.callback.ActionClickListener;
import app.callback.CompositeListener;
import app.callback.FilterApplyTask;
import app.callback.FilterBitmapConsumer;
import app.callback.FilterCallable;
import app.callback.FilterErrorHandler;
import app.callback.FilterErrorListener;
import app.callback.FilterSelectionCallback;
import app.callback.FilterToggleListener;
import app.callback.MultiActionClickListener;
import app.callback.FilterApplyErrorLogger;

import model.FilterItem;

import observers.CallbackObserver;

import org.wysaid.nativePort.CGENativeLibrary;

import reactive.CallableSource;
import reactive.MapSource;
import reactive.SubscribeOnSource;

import threading.WorkerSchedulers;

/**
 * A class that apply filter image layout and apply all type of filters.
 */
public class FilterActivity extends BaseActivity {

    public final float intensity = 0.5f;
    /**
     * Index into imageItems of the image shown in the preview; starting at 0 shows the first
     * image.
     */
    public int selectedIndex = 0;
    public ImageFilterAdapter imageAdapter;
    public final ArrayList<String> filterNames = new ArrayList<>();
    public final ArrayList<Bitmap> filterPreviews = new ArrayList<>();
    public final ArrayList<FilterItem> imageItems = new ArrayList<>();
    public FilterAdapter effectAdapter;
    public static final int DEFAULT_INTENSITY_INDEX = 0;
    public ActivityFilterBinding binding;

    // Set while a filter is being applied
    public boolean isProcessing = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);

        // Hide the loading overlay
        binding.loadingOverlay.setVisibility(View.GONE);

        if (getIntent() != null) {
            getIntent().getStringExtra("filterFolderName");
            // The filterImageList extra must be present, or the loop throws; an unreadable path
            // decodes to null, and that null is stored in the item.
            ArrayList<String> imagePaths = getIntent().getStringArrayListExtra("filterImageList");
            for (String path : imagePaths) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                // The same decoded bitmap fills both bitmap fields of the item at first.
                imageItems.add(new FilterItem(bitmap, bitmap, path));
            }

            // Add "none" filter at the start
            filterNames.add("none");
            for (String filter : FilterPresets.filters) {
                filterNames.add(filter);
            }

            // Generate small preview bitmaps once
            Bitmap small = BitmapFactory.decodeResource(getResources(), R.drawable.ic_filter);
            for (String filterName : filterNames) {
                // Previews use full strength (1.0), and each one is a native call made on the main
                // thread during onCreate.
                Bitmap preview = CGENativeLibrary.cgeFilterImage_MultipleEffects(small, filterName, 1.0f);
                filterPreviews.add(preview);
            }

            // Set up RecyclerView for effects
            effectAdapter = new FilterAdapter(this, filterPreviews, filterNames);
            binding.filterRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.filterRecycler.setAdapter(effectAdapter);

            effectAdapter.listener = new FilterErrorHandler(this);

            // Set up RecyclerView for image preview
            imageAdapter = new ImageFilterAdapter(this, imageItems);

            binding.imageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.imageRecycler.setAdapter(imageAdapter);

            imageAdapter.listener = new FilterSelectionCallback(this);

            // show first image by default
            binding.previewImage.setImageBitmap(imageItems.get(selectedIndex).preview);
        }
        setupClickListeners();

        binding.filterSwitch.setOnCheckedChangeListener(new FilterToggleListener(this));

    }

    // Click listeners
    private void setupClickListeners() {
        binding.backButton.setOnClickListener(new MultiActionClickListener(this, 1));

        binding.doneButton.setOnClickListener(new ActionClickListener(this, 2));

        // Click listener on the loading overlay
        binding.loadingOverlay.setOnClickListener(new ToolClickListener(1));
    }

    /**
     * Sets isProcessing, shows the overlay, then builds the chain: a CallableSource over
     * FilterCallable for pos, a SubscribeOnSource on the background scheduler, a MapSource with
     * FilterApplyErrorLogger, and finally a CallbackObserver wrapping FilterBitmapConsumer for the
     * same pos.
     */
    public final void applyImageFilter(final int pos) {
        // Mark as processing
        isProcessing = true;
        // show overlay
        binding.loadingOverlay.setVisibility(View.VISIBLE);


        FilterCallable callable = new FilterCallable(this, pos, 0);

        SubscribeOnSource observable = new CallableSource<>(callable).w(WorkerSchedulers.background);
        FilterApplyErrorLogger mapper = new FilterApplyErrorLogger(0);
        android.support.v4.media.a_2 mapped = new MapSource<>(observable, mapper);
        FilterBitmapConsumer observer = new FilterBitmapConsumer(this, pos);
        mapped.u(new CallbackObserver<>(observer));
    }

    /**
     * Built the same way as applyImageFilter, but with FilterApplyTask, FilterErrorListener and
     * CompositeListener, and it leaves isProcessing unchanged.
     */
    public final void applyEffectFilter(final int pos) {
        Log.e("FilerApply", "pos: " + pos);
        binding.loadingOverlay.setVisibility(View.VISIBLE);

        FilterApplyTask filterApplyTask = new FilterApplyTask(this, pos);
        SubscribeOnSource observable = new CallableSource<>(filterApplyTask).w(WorkerSchedulers.background);
        FilterErrorListener function = new FilterErrorListener(this, pos);
        android.support.v4.media.a_2 mapped = new MapSource<>(observable, function);
        CompositeListener observer = new CompositeListener(this, pos);
        mapped.u(new CallbackObserver<>(observer));
    }

    @Override
    public final void onBackPressed() {
        // Back is ignored while the loading overlay is shown
        if (binding.loadingOverlay.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }
}
