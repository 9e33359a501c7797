/*
 * Works on FilterActivity's shared state: imageItems, selectedIndex, isProcessing and the progress
 * view. The checked path sets isProcessing and shows progress before starting the background job,
 * whose result goes to MultiCallback kind 3; the flag is not cleared in this class. The unchecked
 * path finishes within this call on the UI thread.
 */
package app.callback;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.CompoundButton;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;

import ime.MultiCallback;

import java.util.ArrayList;

import model.FilterItem;
import observers.CallbackObserver;
import schedulers.WorkerSchedulers;
import singles.CallableSource;

/**
 * When checked, filters all images in the background; when unchecked,
 * restores the other images from their originals.
 */
public final class FilterToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterActivity activity;

    public FilterToggleListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FilterActivity activity = this.activity;
        if (isChecked) {
            activity.isProcessing = true;
            activity.binding.progressView.setVisibility(View.VISIBLE);
            // Runs BackgroundTask kind 0 on the io scheduler. isProcessing stays true meanwhile, so item
            // clicks are ignored.
            new CallableSource<>(new BackgroundTask(activity,0)).w(WorkerSchedulers.io)
                    .u(new CallbackObserver<>(new MultiCallback(activity,3)));
        } else {
            // isProcessing is left as it is here; the progress view is shown and hidden within
            // this same call.
            activity.binding.progressView.setVisibility(View.VISIBLE);
            ArrayList<FilterItem> list = activity.imageItems;
            FilterItem currentItem = (FilterItem) list.get(activity.selectedIndex);
            // The selected item's intensity is copied onto every item that gets reset.
            int intensity = currentItem.intensity;
            for (FilterItem item : list) {
                String currentItemName = currentItem.name;
                String itemName = item.name;
                // Items are matched by name, ignoring case. Example: with names A, b and B and B
                // selected, only A is reset, because b matches B.
                if (!currentItemName.equalsIgnoreCase(itemName)) {
                    // copy returns a new mutable RGB_565 bitmap, so later edits to preview leave
                    // source intact.
                    item.preview = item.source.copy(Bitmap.Config.RGB_565, true);
                    item.intensity = intensity;
                }
            }
            if (activity.imageAdapter != null) {
                activity.imageAdapter.notifyDataSetChanged();
            }
            activity.binding.progressView.setVisibility(View.GONE);
        }
    }
}
