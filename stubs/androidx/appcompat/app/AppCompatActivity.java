// Stand-in for AppCompatActivity: getDelegate() is its delegate, getSupportActionBar() the action bar set through it.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private j.l_2 delegate;

    public j.l_2 getDelegate() {
        if (delegate == null) {
            delegate = new j.l_2(this);
        }
        return delegate;
    }

    public j.a_2 getSupportActionBar() {
        return getDelegate().bar;
    }
}
