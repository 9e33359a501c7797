package listeners;

import android.util.Log;

import rxfunc.ValueReceiver;

/**
 * Error handler of the single-image filter work: the error is logged.
 */
public final class ResultMapper implements ValueReceiver {
    public final int c;

    public ResultMapper(int tag) {
        this.c = tag;
    }

    @Override
    public final void accept(Object value) {
        Log.e("FilerApply", "Error: " + value);
    }
}
