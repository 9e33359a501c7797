package app.callback;

import app.dispatch.MixedTaskRunnable;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;

import functions.ValueConsumer;

import java.util.ArrayList;

import app.interfaces.ItemClickCallback;

import model.FilterItem;

/**
 * Handles image filter selection and result consumption.
 */
public final class FilterSelectionCallback implements ItemClickCallback, ValueConsumer {
    public final FilterActivity activity;

    public FilterSelectionCallback(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        FilterActivity filterActivity = this.activity;
        // Ignored while processing. Otherwise it selects the image and shows its current preview,
        // not its original.
        if (!filterActivity.isProcessing) {
            filterActivity.selectedIndex = position;
            filterActivity.imageAdapter.selectedPosition = position;
            filterActivity.imageAdapter.notifyDataSetChanged();
            filterActivity.binding.previewImage.setImageBitmap(
                    ((FilterItem) filterActivity.imageItems.get(filterActivity.selectedIndex)).preview
            );
        }
    }

    @Override
    public final void accept(Object item) {
        // Unchecked cast: the result is the list of the saved images' paths. It is handed to
        // MixedTaskRunnable with mode 3 on the UI thread.
        ArrayList<String> filterItems = (ArrayList<String>) item;
        this.activity.runOnUiThread(
                new MixedTaskRunnable(3, this.activity, filterItems)
        );
    }
}
