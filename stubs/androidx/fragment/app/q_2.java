// Stand-in for AndroidX FragmentActivity (shrunken name); FragmentActivity carries the members.
package androidx.fragment.app;

import android.app.Activity;

public class q_2 extends Activity {
}
