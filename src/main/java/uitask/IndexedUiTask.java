package uitask;

import android.app.Activity;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;

/**
 * Tag 1: the filter at value was applied to every image; FilterActivity shows the current image's
 * result, marks the filter and hides its overlay.
 */
public final class IndexedUiTask implements Runnable {
    public final int value;
    public final int c;
    public final Activity d;

    public IndexedUiTask(int value, int tag, Activity activity) {
        this.value = value;
        this.c = tag;
        this.d = activity;
    }

    @Override
    public final void run() {
        FilterActivity activity = (FilterActivity) this.d;
        activity.binding.previewImage.setImageBitmap(activity.imageItems.get(activity.selectedIndex).preview);
        activity.effectAdapter.selectedPosition = this.value;
        activity.effectAdapter.notifyDataSetChanged();
        if (activity.imageAdapter != null) {
            activity.imageAdapter.notifyDataSetChanged();
        }
        activity.binding.loadingOverlay.setVisibility(View.GONE);
        activity.isProcessing = false;
    }
}
