/*
 * Runs the app's main screen: a two-page pager of HomeFragment and MyWorkFragment with its own
 * bottom tabs, a navigation drawer, ad consent and ad loading, a selection bar, and dialogs on
 * back. onCreate sets things up in this order: binding and shared helpers, the loading dialog,
 * consent and ads, toolbar and drawer toggle, drawer menu, pages and tabs, buttons, banner, and
 * then an RxBus subscription for HomeEvent. updateSelection and onResume both decide banner
 * visibility from the current page and the MyWork fragment's item count. onBackPressed first
 * clears a selection, then either asks to exit or asks for a rating, depending on a stored flag.
 * SharedState.adsBlocked is set false on several paths.
 */
package com.dorvabex.template.poster.maker.marketing.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import event.HomeEvent;
import callbacks.HomeCallback;

import com.dorvabex.template.poster.maker.marketing.R;
import com.willy.ratingbar.RotationRatingBar;

import java.util.ArrayList;

import qh.v_2;

import app.adapter.RatingClickListener;

import app.callback.ActionClickListener;
import app.callback.ClickDispatcher;
import app.callback.ExitDialogClickListener;
import app.callback.HomeShareClickListener;
import app.callback.HomeClickListener;
import app.callback.HomeNavigationListener;
import app.callback.HomePageChangeListener;
import app.callback.HomeResultConsumer;
import app.callback.LanguageSettingsClickListener;
import app.callback.MultiActionClickListener;

import ime.MultiCallback;

import ads.AdManager;
import ads.ConsentManager;
import ads.InterstitialManager;

import app.mywork.HomeFragment;
import app.mywork.MyWorkFragment;

import common.SharedState;
import app.util.AppPreferences;
import util.RxBus;

import databinding.ActivityHomeBinding;
import databinding.DialogProgressBinding;

public class HomeActivity extends BaseActivity implements HomeCallback {

    public static final int DEFAULT_PAGE = 0;

    public ActivityHomeBinding binding;
    public HomeFragment homeFragment;
    public MyWorkFragment mediaFragment;
    /**
     * Order fixes the pager positions: index 0 is homeFragment and 1 is mediaFragment, which
     * onResume and updateSelection test with getCurrentItem() == 1.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Last count passed to updateSelection.
     */
    public int selectedCount = 0;
    public AppPreferences appPreferences;
    public InterstitialManager adHelper;
    public ConsentManager consentManager = null;
    public j.c drawerToggle;
    /**
     * Reset to 0 each time the rate dialog opens.
     */
    public float chosenRating;

    /**
     * Non-cancelable please-wait dialog, shown only when ads cannot yet be requested and dismissed
     * by the consent callback or once ads can be requested.
     */
    public Dialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        appPreferences = AppPreferences.getInstance(this);
        adHelper = InterstitialManager.getInstance(this);

        Context applicationContext = getApplicationContext();
        // The shared instance is created on first use with the application context, so it keeps no
        // reference to this activity, and later activities reuse it.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(applicationContext);
        }
        consentManager = ConsentManager.instance;

        loadingDialog = new Dialog(this, R.style.WideDialog);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);

        DialogProgressBinding dBinding = DialogProgressBinding.inflate(getLayoutInflater());
        loadingDialog.setContentView(dBinding.rootLayout);
        loadingDialog.setCanceledOnTouchOutside(false);
        dBinding.messageText.setText(getString(R.string.please_wait));

        BaseActivity.setDialogImmersive(loadingDialog);

        // Without a network, no consent request and no ads are attempted.
        if (InterstitialManager.isNetworkAvailable()) {
            consentManager.requestConsent(HomeActivity.this, new ConsentManager.ConsentCompleteListener() {
                @Override
                public final void onConsentComplete() {
                    // Fires once the consent flow finishes and closes the loading dialog whichever
                    // branch below showed it.
                    loadingDialog.dismiss();
                }
            });

            // Checked straight after the request is started, without waiting for its callback.
            if (consentManager.canRequestAds()) {
                Log.e("Call", "onCreate: inter ad " + adHelper.interstitialAd);
                // A new interstitial is requested only when the manager holds none.
                if (adHelper.interstitialAd == null) {
                    adHelper.loadAd(getString(R.string.ads_interstitial_id));
                }

                loadingDialog.dismiss();

                // The flag is written true only in onAdClosed below, so once an ad shown here has
                // closed, later launches skip this branch.
                boolean showHomeInter = appPreferences.context.getSharedPreferences("Story_maker", Context.MODE_PRIVATE).getBoolean("showHomeInter", false);
                if (!showHomeInter) {
                    Log.e("Call if load", "onCreate: " + adHelper.interstitialAd);

                    adHelper.showAd(getString(R.string.ads_interstitial_id), new InterstitialManager.OnAdClosedListener() {
                        @Override
                        public final void onAdClosed() {
                            SharedState.adsBlocked = false;
                            SharedPreferences sharedPreferences = appPreferences.context.getSharedPreferences("Story_maker", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("showHomeInter", true);
                            editor.apply();
                        }
                    });
                }

                // InterstitialCallback ignores both outcomes, so the native ad's result does not
                // change this screen.
                AdManager.getInstance().loadNativeAd(HomeActivity.this, new InterstitialCallback());
            } else {
                // Stays up until the consent callback above dismisses it, and the user cannot
                // cancel it.
                loadingDialog.show();
            }

        } else {
            SharedState.adsBlocked = false;
        }


        getDelegate().x(binding.toolbar);
        binding.toolbar.setTitle("");

        j.a_2 actionBar = getSupportActionBar();
        actionBar.m(true);
        actionBar.q();

        drawerToggle = new j.c(this, binding.drawerLayout, binding.toolbar);
        // Enable the drawer indicator
        if (!drawerToggle.d) {
            View v = drawerToggle.b.d(Gravity.START);
            int id = (v != null ? DrawerLayout.m(v) : false) ? drawerToggle.f : drawerToggle.e;
            boolean faded = drawerToggle.g;
            j.c.a_2 drawerArrowDrawable = drawerToggle.a;
            if (!faded && !drawerArrowDrawable.b()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.g = true;
            }
            drawerArrowDrawable.c(drawerToggle.c_3, id);
            drawerToggle.d = true;
        }

        // Sync the indicator with the drawer state
        View startDrawer = drawerToggle.b.d(Gravity.START);
        drawerToggle.e((startDrawer != null ? DrawerLayout.m(startDrawer) : false) ? 1.0F : 0.0F);
        if (drawerToggle.d) {
            View v = drawerToggle.b.d(Gravity.START);
            int id = (v != null ? DrawerLayout.m(v) : false) ? drawerToggle.f : drawerToggle.e;
            boolean faded = drawerToggle.g;
            j.c.a_2 drawerArrowDrawable = drawerToggle.a;
            if (!faded && !drawerArrowDrawable.b()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.g = true;
            }
            drawerArrowDrawable.c(drawerToggle.c_3, id);
        }

        DrawerLayout drawerLayout = binding.drawerLayout;
        if (drawerToggle != null) {
            if (drawerLayout.v == null) {
                drawerLayout.v = new ArrayList<>();
            }
            drawerLayout.v.add(drawerToggle);
        }

        binding.navigationView.setNavigationItemSelectedListener(new HomeNavigationListener(HomeActivity.this));

        // Privacy options entry is shown only when consent requires it
        if (InterstitialManager.isNetworkAvailable()) {
            if (consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == mb.c.c_2.REQUIRED) {
                Log.e("call if", "setupDrawerContent: ");
                binding.navigationView.getMenu().findItem(R.id.nav_consent_privacy_setting).setVisible(true);
            } else {
                Log.e("Call else", "setupDrawerContent: ");
                binding.navigationView.getMenu().findItem(R.id.nav_consent_privacy_setting).setVisible(false);
            }
        } else {
            binding.navigationView.getMenu().findItem(R.id.nav_consent_privacy_setting).setVisible(false);
        }

        l.d_2 arrowDrawable = drawerToggle.c_3;
        int arrowColor = ContextCompat.getColor(HomeActivity.this, R.color.black);
        Paint arrowPaint = arrowDrawable.a;
        // Only a changed colour is written and redrawn; black is applied to the toggle's arrow
        // drawable.
        if (arrowColor != arrowPaint.getColor()) {
            arrowPaint.setColor(arrowColor);
            arrowDrawable.invalidateSelf();
        }

        // Reset on every path, whatever the ad branches above did.
        SharedState.adsBlocked = false;

        homeFragment = new HomeFragment();
        // Takes this activity, unlike homeFragment.
        mediaFragment = new MyWorkFragment(HomeActivity.this);

        // fragments setup
        fragments.add(homeFragment);
        fragments.add(mediaFragment);

        HomePagerAdapter pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        //**************************************** Tab Code***************************************
        tintUnselected();
        tintSelected(binding.homeTabText, binding.homeTabIcon);

        binding.homeTab.setOnClickListener(new HomeClickListener(this, 0));
        binding.mediaTab.setOnClickListener(new HomeShareClickListener(this, 0));

        HomePageChangeListener pageChangeListener = new HomePageChangeListener(HomeActivity.this);
        if (binding.viewPager.T == null) {
            binding.viewPager.T = new ArrayList<>();
        }
        binding.viewPager.T.add(pageChangeListener);

        binding.menuButton.setOnClickListener(new ClickDispatcher(HomeActivity.this, 2));

        binding.createButton.setOnClickListener(new MultiActionClickListener(HomeActivity.this, 3));
        binding.shareButton.setOnClickListener(new HomeClickListener(HomeActivity.this, 1));
        binding.downloadButton.setOnClickListener(new HomeShareClickListener(HomeActivity.this, 1));
        binding.languageButton.setOnClickListener(new LanguageSettingsClickListener(HomeActivity.this));

        if (InterstitialManager.isNetworkAvailable()) {
            Log.e("call if", "loadBanner: ");
            // The container is shown before loading and hidden again if loading throws.
            binding.bannerContainer.setVisibility(View.VISIBLE);

            try {
                AdManager.getInstance().loadBannerAd(HomeActivity.this, getString(R.string.ads_banner_id));
            } catch (Exception e) {
                Log.e("error", "Home : loadBanner: " + e.getMessage());
                binding.bannerContainer.setVisibility(View.GONE);
            }
        } else {
            Log.e("call else", "loadBanner: ");
            binding.bannerContainer.setVisibility(View.GONE);
        }

        // rxBus observer --------------------------------
        lj.f_2 subscription = RxBus.getInstance()
                .toObservable(HomeEvent.class)
                .f(wj.a_2.a())
                .d(nj.a_2.a())
                .c(qj.e_2.a_2.a)
                .e(new HomeResultConsumer(this), new v_2());

        RxBus.getInstance().register(HomeActivity.this, subscription);
    }

    @Override
    public final void onBackPressed() {
        // While the selection bottom bar is visible, back only clears the MyWork fragment's
        // selection and the screen stays open.
        if (binding.bottomBar.getVisibility() == View.VISIBLE) {
            if (mediaFragment != null) {
                mediaFragment.clearSelection();
            }
        } else {
            // With the Story_maker_rate preference true, back asks to confirm exit; otherwise the
            // rate dialog opens instead.
            if (appPreferences.preferences.getBoolean("Story_maker_rate", false) &&
                    appPreferences.preferences.getBoolean("Story_maker_rate", false)) {

                final Dialog dialog = new Dialog(this, R.style.WideDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Back and outside taps do not close the exit dialog.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_alert);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                BaseActivity.setDialogImmersive(dialog);

                TextView title = dialog.findViewById(R.id.txt_title);
                TextView message = dialog.findViewById(R.id.txt_message);
                TextView noButton = dialog.findViewById(R.id.btn_cancel);
                TextView yesButton = dialog.findViewById(R.id.btn_done);

                message.setVisibility(View.VISIBLE);
                message.setText(getString(R.string.exit_msg));
                title.setVisibility(View.GONE);

                noButton.setText(getString(R.string.action_no));
                yesButton.setText(getString(R.string.action_yes));

                noButton.setOnClickListener(new ClickDispatcher(dialog, 1));
                yesButton.setOnClickListener(new ExitDialogClickListener(HomeActivity.this, dialog, 1));

                dialog.show();

            } else {
                // Cleared so each rate dialog starts from no rating.
                chosenRating = 0F;
                final Dialog dialog = new Dialog(this, R.style.WideDialog);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.dialog_rate_us);
                // Unlike the exit dialog, this one closes on back or an outside tap.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);

                TextView rate = dialog.findViewById(R.id.btn_rate);
                TextView cancel = dialog.findViewById(R.id.btn_cancel);
                ImageView later = dialog.findViewById(R.id.btn_later);

                RotationRatingBar ratingBar = dialog.findViewById(R.id.rotationratingbar_main);

                ratingBar.setOnRatingChangeListener(new MultiCallback(this, 6));

                cancel.setOnClickListener(new ExitDialogClickListener(HomeActivity.this, dialog, 0));

                later.setOnClickListener(new ActionClickListener(dialog, 4));

                rate.setOnClickListener(new RatingClickListener(1, HomeActivity.this, dialog));

                dialog.show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The download flag is cleared whenever the screen resumes.
        if (homeFragment != null) {
            if (homeFragment.downloadChecked) {
                homeFragment.downloadChecked = false;
            }
        }

        // On the MyWork page the banner shows only with two or more items and a network, and is
        // hidden otherwise, so one saved item hides it; on the home page it is shown when online
        // but not hidden here.
        if (binding.viewPager.getCurrentItem() == 1) {
            if (mediaFragment != null && mediaFragment.items != null && mediaFragment.items.size() >= 2) {
                if (InterstitialManager.isNetworkAvailable()) {
                    binding.bannerContainer.setVisibility(View.VISIBLE);
                }
            } else {
                binding.bannerContainer.setVisibility(View.GONE);
            }
        } else {
            if (InterstitialManager.isNetworkAvailable()) {
                binding.bannerContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores count in selectedCount. allSelected toggles the action and clear views, and
     * showBottomBar toggles the bottom bar.
     */
    public final void updateSelection(int count, boolean allSelected, boolean showBottomBar) {
        selectedCount = count;
        // One flag toggles both views together.
        if (allSelected) {
            binding.selectionAction.setVisibility(View.VISIBLE);
            binding.selectionClear.setVisibility(View.VISIBLE);
        } else {
            binding.selectionAction.setVisibility(View.GONE);
            binding.selectionClear.setVisibility(View.GONE);
        }

        if (showBottomBar) {
            binding.bottomBar.setVisibility(View.VISIBLE);
        } else {
            binding.bottomBar.setVisibility(View.GONE);
        }

        // Only decisive when mediaFragment is null; otherwise the block below sets selectionMenu
        // again from mediaFragment.allSelected, whatever count is.
        if (count == 0) {
            binding.selectionMenu.setVisibility(View.GONE);
        }

        // Count followed by the selected string, set even when count is 0.
        binding.selectedCountText.setText(count + " " + getString(R.string.selected));

        if (mediaFragment != null) {
            if (mediaFragment.allSelected) {
                binding.selectionMenu.setVisibility(View.VISIBLE);
            } else {
                binding.selectionMenu.setVisibility(View.GONE);
            }

            // Same banner rule as onResume for the MyWork page.
            if (binding.viewPager.getCurrentItem() == 1) {
                if (mediaFragment.items != null && mediaFragment.items.size() >= 2) {
                    if (InterstitialManager.isNetworkAvailable()) {
                        binding.bannerContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.bannerContainer.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Colours one tab's label and icon black; onCreate greys every tab with tintUnselected first.
     */
    public final void tintSelected(TextView textView, ImageView imageView) {

        textView.setTextColor(getResources().getColor(R.color.black));
        imageView.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Greys both tabs' labels and icons so that only the tab passed to tintSelected afterwards
     * stands out.
     */
    public final void tintUnselected() {
        binding.homeTabText.setTextColor(getResources().getColor(R.color.themeGray));
        binding.mediaTabText.setTextColor(getResources().getColor(R.color.themeGray));

        binding.homeTabIcon.setColorFilter(getResources().getColor(R.color.themeGray), PorterDuff.Mode.SRC_IN);
        binding.mediaTabIcon.setColorFilter(getResources().getColor(R.color.themeGray), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Serves pages straight from fragments, so getCount is 2 and positions match the list order;
     * no fragments are created here.
     */
    public final class HomePagerAdapter extends FragmentPagerAdapter {
        public HomePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
