// Stand-in for AndroidX FragmentPagerAdapter: each page is a fragment made by getItem, attached to
// the manager's activity, whose view is put into the pager.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final FragmentManager manager;
    private final SparseArray<Fragment> pages = new SparseArray<>();

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.manager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = pages.get(position);
        if (fragment == null) {
            fragment = getItem(position);
            pages.put(position, fragment);
        }
        // The tag uses the position, where AndroidX uses getItemId.
        manager.add(fragment, "android:switcher:" + container.getId() + ":" + position);
        View view = manager.createView(fragment, container, manager.host.getLayoutInflater());
        if (view != null && view.getParent() == null) {
            container.addView(view);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view leaves the pager: the fragment stays added with its view, whereas AndroidX
        // detaches it.
        View view = ((Fragment) object).getView();
        if (view != null) {
            container.removeView(view);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
