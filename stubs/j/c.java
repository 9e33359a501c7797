// Stand-in for AppCompat ActionBarDrawerToggle (shrunken name): the toolbar's navigation button shows the drawer
// arrow and opens or closes the start drawer; as a drawer listener it moves the arrow.
package j;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c implements DrawerLayout.DrawerListener {
    // Delegate: b isNavigationVisible, c setActionBarUpIndicator.
    public interface a_2 {
        boolean b();

        void c(Drawable upDrawable, int contentDescRes);
    }

    public final a_2 a;
    public final DrawerLayout b;
    public final l.d_2 c_3;
    public boolean d = true;
    public final int e = 0;
    public final int f = 0;
    public boolean g;

    public c(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.b = drawerLayout;
        this.c_3 = new l.d_2(activity);
        this.a = new a_2() {
            @Override
            public boolean b() {
                return true;
            }

            @Override
            public void c(Drawable upDrawable, int contentDescRes) {
                toolbar.setNavigationIcon(upDrawable);
                if (contentDescRes != 0) {
                    toolbar.setNavigationContentDescription(contentDescRes);
                }
            }
        };
        toolbar.setNavigationOnClickListener(v -> toggle());
    }

    /**
     * Lock modes are ignored here; AppCompat's toggle won't open a drawer locked closed or close
     * one locked open.
     */
    private void toggle() {
        if (!d) {
            return;
        }
        View drawer = b.d(Gravity.START);
        if (drawer == null) {
            return;
        }
        if (DrawerLayout.m(drawer)) {
            b.closeDrawer(drawer);
        } else {
            b.openDrawer(drawer);
        }
    }

    // setPosition
    public final void e(float position) {
        c_3.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        e(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The content description is not switched here, unlike AppCompat on open and close.
        e(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0f);
    }
}
