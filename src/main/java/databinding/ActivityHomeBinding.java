/*
 * Finds the views of the home screen under root: the drawer and toolbar, the pager with its two
 * tabs, the action buttons, the selection bar and the banner container. The constructor fills the
 * looked-up fields first and then copies them into alias fields, so every alias is the same object
 * as its source and a change through either name shows on one view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.dorvabex.template.poster.maker.marketing.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Views of activity_home. Home's helpers reach some views under names of their own: those fields
 * hold the same view objects.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    /**
     * These fields hold views looked up by id; a missing id leaves its field null.
     */
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final NavigationView navigationView;
    public final ViewPager viewPager;
    /**
     * Each tab pairs a container, a label and an icon.
     */
    public final LinearLayout homeTab;
    public final LinearLayout mediaTab;
    public final TextView homeTabText;
    public final TextView mediaTabText;
    public final ImageView homeTabIcon;
    public final ImageView mediaTabIcon;
    public final TextView languageButton;
    public final TextView menuButton;
    public final LinearLayout createButton;
    public final TextView shareButton;
    public final TextView downloadButton;
    public final TextView selectedCountText;
    public final ImageView selectionMenu;
    public final FrameLayout bannerContainer;
    public final LinearLayout bottomBar;
    public final LinearLayout selectionAction;
    public final LinearLayout selectionClear;

    /**
     * Alias fields with no lookup of their own; the constructor sets each from an already found
     * view.
     */
    public final ImageView selectedAllIcon;
    public final LinearLayout selectionBar;
    public final TextView homeLabel;
    public final TextView myWorkLabel;
    public final ImageView homeIcon;
    public final ImageView myWorkIcon;
    public final FrameLayout adContainer;

    public ActivityHomeBinding(View root) {
        super(root);
        drawerLayout = root.findViewById(R.id.drawerLayout);
        toolbar = root.findViewById(R.id.toolbar);
        navigationView = root.findViewById(R.id.navigationView);
        viewPager = root.findViewById(R.id.viewPager);
        homeTab = root.findViewById(R.id.homeTab);
        mediaTab = root.findViewById(R.id.mediaTab);
        homeTabText = root.findViewById(R.id.homeTabText);
        mediaTabText = root.findViewById(R.id.mediaTabText);
        homeTabIcon = root.findViewById(R.id.homeTabIcon);
        mediaTabIcon = root.findViewById(R.id.mediaTabIcon);
        languageButton = root.findViewById(R.id.languageButton);
        menuButton = root.findViewById(R.id.menuButton);
        createButton = root.findViewById(R.id.createButton);
        shareButton = root.findViewById(R.id.shareButton);
        downloadButton = root.findViewById(R.id.downloadButton);
        selectedCountText = root.findViewById(R.id.selectedCountText);
        selectionMenu = root.findViewById(R.id.selectionMenu);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        bottomBar = root.findViewById(R.id.bottomBar);
        selectionAction = root.findViewById(R.id.selectionAction);
        selectionClear = root.findViewById(R.id.selectionClear);

        // Alias pairs: selectedAllIcon is selectionMenu, selectionBar is bottomBar, homeLabel and
        // myWorkLabel are the two tab texts, homeIcon and myWorkIcon the two tab icons, and
        // adContainer is bannerContainer.
        selectedAllIcon = selectionMenu;
        selectionBar = bottomBar;
        homeLabel = homeTabText;
        myWorkLabel = mediaTabText;
        homeIcon = homeTabIcon;
        myWorkIcon = mediaTabIcon;
        adContainer = bannerContainer;
    }
}
