/*
 * Moves the packages menu one page forward on click, updating the activity's currentPage, the
 * pager's shown item and the page label together.
 */
package com.dralavia.plumbernew.packages_menu;

import android.view.View;

class NextPageListener implements View.OnClickListener {

    final PackagesMenuActivity activity;

    NextPageListener(PackagesMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The last valid page is packageCount - 1: with 63 pages and currentPage 62, 63 < 63 fails
        // and the click does nothing.
        if (activity.currentPage + 1 < activity.packageCount) {
            activity.currentPage++;
            activity.viewPager.setCurrentItem(activity.currentPage);
            activity.updatePageInfo();
        }
    }
}
