// Stand-in for AppCompat ActionBar (shrunken name), backed by the toolbar the activity set.
package j;

import androidx.appcompat.widget.Toolbar;

public class a_2 {
    public final Toolbar toolbar;
    public boolean homeAsUp;

    public a_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    // setDisplayHomeAsUpEnabled
    public void m(boolean enabled) {
        homeAsUp = enabled;
    }

    public void q() {
    }
}
