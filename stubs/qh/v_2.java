// Stand-in for the shrunken error consumer given to the event-bus subscription: logs the error.
package qh;

import android.util.Log;

public final class v_2 implements pg.b_2 {
    @Override
    public void accept(Object error) {
        Log.e("RxBus", "event stream error", (Throwable) error);
    }
}
