package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the home activity; DialogDismissListener reaches its loading dialog through this field.
 */
public final class HomeNavigationListener implements NavigationView.a_2 {
    public final HomeActivity activity;
    public HomeNavigationListener(HomeActivity activity) {
        this.activity = activity;
    }
}
