/*
 * Drawer handler for HomeActivity. It passes itself to DialogDismissListener, which later
 * dismisses the loading dialog that the consent branch shows.
 */
package app.callback;

import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;
import com.dorvabex.template.poster.maker.marketing.activity.PrivacyPolicyActivity;
import com.dorvabex.template.poster.maker.marketing.activity.ReportBugActivity;
import com.google.android.material.navigation.NavigationView;

import consent.ConsentPrompt;

public final class HomeNavigationListener implements NavigationView.a_2 {
    public final HomeActivity activity;
    public HomeNavigationListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * The drawer's items: the privacy policy, the bug report, and the consent privacy options
     * (the loading dialog stays up until the form closes).
     */
    @Override
    public final boolean a(MenuItem item) {
        // The drawer is closed before the id is checked, so it closes even for an item that no
        // branch handles.
        activity.binding.drawerLayout.closeDrawer(Gravity.START);
        int id = item.getItemId();
        if (id == R.id.nav_privacy_policy) {
            activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
        } else if (id == R.id.nav_report_bug) {
            activity.startActivity(new Intent(activity, ReportBugActivity.class));
        } else if (id == R.id.nav_consent_privacy_setting) {
            activity.loadingDialog.show();
            ConsentPrompt.showPrivacyOptionsForm(activity, new DialogDismissListener(this));
        }
        // Returns true for every item, known or not.
        return true;
    }
}
