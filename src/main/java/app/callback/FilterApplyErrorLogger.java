package app.callback;

import android.util.Log;

import rxfunc.ValueReceiver;

/**
 * Error handler of the single-image filter work: the error is logged.
 */
public final class FilterApplyErrorLogger implements ValueReceiver {
    public final int tag;

    public FilterApplyErrorLogger(int tag) {
        this.tag = tag;
    }

    @Override
    public final void accept(Object value) {
        Log.e("FilerApply", "Error: " + value);
    }
}
