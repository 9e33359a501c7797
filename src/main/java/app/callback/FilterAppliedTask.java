package app.callback;

import android.app.Activity;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;

/**
 * Tag 1: the filter at filterIndex was applied to every image; FilterActivity shows the current image's
 * result, marks the filter and hides its overlay.
 */
public final class FilterAppliedTask implements Runnable {
    public final int filterIndex;
    public final int tag;
    public final Activity activity;

    public FilterAppliedTask(int filterIndex, int tag, Activity activity) {
        this.filterIndex = filterIndex;
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final void run() {
        FilterActivity activity = (FilterActivity) this.activity;
        activity.binding.previewImage.setImageBitmap(activity.imageItems.get(activity.selectedIndex).preview);
        activity.effectAdapter.selectedPosition = this.filterIndex;
        activity.effectAdapter.notifyDataSetChanged();
        if (activity.imageAdapter != null) {
            activity.imageAdapter.notifyDataSetChanged();
        }
        activity.binding.loadingOverlay.setVisibility(View.GONE);
        activity.isProcessing = false;
    }
}
