// Stand-in for AndroidX PagerAdapter (shrunken name): a destroyItem, c getCount, d instantiateItem, e isViewFromObject.
package l2;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    public abstract void a(ViewGroup container, int position, Object object);

    public abstract int c();

    public abstract Object d(ViewGroup container, int position);

    public abstract boolean e(View view, Object object);
}
