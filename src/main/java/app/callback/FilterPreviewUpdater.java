/*
 * UI-thread step that ends a filter pass on FilterActivity. It hides progress, shows the given
 * bitmap, marks position as the selected effect, refreshes both adapters and clears isProcessing
 * so clicks are accepted again.
 */
package app.callback;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;

public final class FilterPreviewUpdater implements Runnable {
    public final FilterActivity activity;
    public final Bitmap bitmap;
    public final int position;

    public FilterPreviewUpdater(int pos, Bitmap bitmap, FilterActivity activity) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.position = pos;
    }

    @Override
    public final void run() {
        activity.binding.progressView.setVisibility(View.GONE);

        // A null bitmap keeps the current preview, while the selection still moves.
        if (bitmap != null) {
            activity.binding.previewImage.setImageBitmap(bitmap);
        }

        activity.effectAdapter.selectedPosition = position;
        activity.effectAdapter.notifyDataSetChanged();

        if (activity.imageAdapter != null) {
            activity.imageAdapter.notifyDataSetChanged();
        }
        activity.isProcessing = false;
    }
}
