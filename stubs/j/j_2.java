// Stand-in for AppCompatActivity (shrunken name): p() is its delegate, q() the action bar set through it.
package j;

import androidx.fragment.app.FragmentActivity;

public class j_2 extends FragmentActivity {
    private l_2 delegate;

    // getDelegate
    public l_2 p() {
        if (delegate == null) {
            delegate = new l_2(this);
        }
        return delegate;
    }

    // getSupportActionBar
    public a_2 q() {
        return p().bar;
    }
}
