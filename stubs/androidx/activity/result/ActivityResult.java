// Stand-in for AndroidX ActivityResult: the readable face of a_2, so one result object serves both callback kinds.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult extends a_2 {
    public ActivityResult(int resultCode, Intent data) {
        super(resultCode, data);
    }

    public int getResultCode() {
        return c;
    }

    public Intent getData() {
        return d;
    }
}
