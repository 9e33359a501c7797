/*
 * Runs one of two deferred jobs chosen by mode. With mode 0 it finishes a filter pass on a
 * FilterActivity: it shows the selected image's preview, marks the effect position, refreshes the
 * views and clears the busy flag. With any other mode it applies a focus change code to the
 * AudioFocusHelper reached through a focus listener. All work happens in run, using the three
 * fields set at construction.
 */
package app.callback;

import android.view.View;

import androidx.fragment.app.u0_2;

import audio.AudioSpec;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;

import focus.AudioFocusHelper;

import model.FilterItem;

public final class DeferredRunnable implements Runnable {
    /**
     * Only 0 picks the filter branch; any other value takes the focus branch, so target must then
     * be an AudioFocusHelper.FocusChangeListener or the cast throws.
     */
    public final int mode;
    public final Object target;
    public final int value;

    public DeferredRunnable(int value, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int value = this.value;
        Object target = this.target;
        switch (mode) {
            case 0:
                FilterActivity activity = (FilterActivity)
                        target;
                // selectedIndex must be a valid index into imageItems when this runs.
                activity.binding.previewImage.setImageBitmap(((FilterItem) activity.imageItems.get(activity.selectedIndex)).preview);
                activity.effectAdapter.selectedPosition = value;
                activity.effectAdapter.notifyDataSetChanged();
                activity.binding.progressView.setVisibility(View.GONE);
                if (activity.imageAdapter != null)
                    activity.imageAdapter.notifyDataSetChanged();
                // isProcessing is cleared last, after the views are refreshed, which lets item
                // clicks through again.
                activity.isProcessing = false;
                return;
            default:
                AudioFocusHelper manager = ((AudioFocusHelper.FocusChangeListener) target).outer;
                manager.getClass();
                // Codes -3 and -2 go to the block at the bottom. Code -1 sends command -1, then
                // abandons focus. Code 1 sets state 1, then sends command 1. Any other code is
                // only passed to u0_2.m, with no state change.
                if (value != -3 && value != -2) {
                    if (value != -1) {
                        if (value != 1) {
                            u0_2.m(38, "Unknown focus change type: ", value, "AudioFocusManager");
                            return;
                        }
                        manager.setFocusState(1);
                        manager.executeCommand(1);
                        return;
                    }
                    manager.executeCommand(-1);
                    manager.abandonFocus();
                    return;
                }
                // Example: -2 sends command 0 and sets state 2. -3 does the same only when
                // audioSpec is non-null with contentType 1; otherwise it sends no command and sets
                // state 3.
                if (value != -2) {
                    AudioSpec focusRequest = manager.audioSpec;
                    if (!(focusRequest != null && focusRequest.contentType == 1)) {
                        value = 3;
                    } else {
                        manager.executeCommand(0);
                        value = 2;
                    }
                } else {
                    manager.executeCommand(0);
                    value = 2;
                }
                manager.setFocusState(value);
        }
    }
}
