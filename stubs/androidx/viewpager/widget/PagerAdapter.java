// Stand-in for the AndroidX PagerAdapter: the four members ViewPager and the app's adapters use.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the pages of a ViewPager: instantiateItem adds a page to the container, a(container,
 * position, object) removes it, a() is the page count.
 */
public abstract class PagerAdapter {

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract int a();

    public abstract boolean isViewFromObject(View view, Object object);
}
