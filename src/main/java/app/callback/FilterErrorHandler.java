/*
 * Serves FilterActivity in two roles. As an item click callback, it applies the effect filter or
 * the image filter at the clicked position, depending on the effect switch. As a value consumer,
 * it posts TaggedJobRunnable with tag 8 to the UI thread, whatever value arrives.
 */
package app.callback;

import app.dispatch.TaggedJobRunnable;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;

import functions.ValueConsumer;

import app.interfaces.ItemClickCallback;

public final class FilterErrorHandler implements ItemClickCallback, ValueConsumer {
    public final FilterActivity activity;

    public FilterErrorHandler(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        FilterActivity activity = this.activity;
        try {
            // Clicks are dropped while a pass is running, and exceptions from either filter call
            // are only printed.
            if (!activity.isProcessing) {
                if (activity.binding.effectSwitch.isChecked()) {
                    activity.applyEffectFilter(position);
                } else {
                    activity.applyImageFilter(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void accept(Object throwable) {
        FilterActivity activity = this.activity;
        activity.runOnUiThread(new TaggedJobRunnable(activity,8));
    }
}
