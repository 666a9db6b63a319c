/*
 * Serves a fixed list of prebuilt page views to a ViewPager: instantiateItem adds the view at the
 * given position to the container and returns the view itself as its key, so isViewFromObject is a
 * plain equals check. The two a methods remove a page view again and report the list size as the
 * page count.
 */
package com.dralavia.plumbernew.packages_menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PackagesPagerAdapter extends PagerAdapter {

    private List<View> pages;

    public PackagesPagerAdapter(List<View> pages){
        this.pages = pages;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = pages.get(position);
        container.addView(v, 0);
        return v;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int a() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        return v.equals(o);
    }
}
