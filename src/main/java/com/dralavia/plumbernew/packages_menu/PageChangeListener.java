/*
 * Keeps the activity's currentPage and page label in step with the pager: b(int) stores the newly
 * selected position and rewrites the label, while the other two callbacks do nothing.
 */
package com.dralavia.plumbernew.packages_menu;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final PackagesMenuActivity activity;

    PageChangeListener(PackagesMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void b(int i) {
        activity.currentPage = i;
        activity.updatePageInfo();
    }

    @Override
    public void a(int i) {

    }
}
