// Stand-in for AndroidX ActivityResult (shrunken name): c = result code, d = data.
package androidx.activity.result;

import android.content.Intent;

public class a_2 {
    public final int c;
    public final Intent d;

    public a_2(int resultCode, Intent data) {
        this.c = resultCode;
        this.d = data;
    }
}
