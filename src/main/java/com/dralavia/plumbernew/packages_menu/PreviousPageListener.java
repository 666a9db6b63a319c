/*
 * Moves the packages menu one page back on click; the check keeps currentPage at 0 or above, so on
 * the first page a click changes nothing, and otherwise pager and label follow.
 */
package com.dralavia.plumbernew.packages_menu;

import android.view.View;

class PreviousPageListener implements View.OnClickListener {

    final PackagesMenuActivity activity;

    PreviousPageListener(PackagesMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.currentPage - 1 >= 0) {
            activity.currentPage--;
            activity.viewPager.setCurrentItem(activity.currentPage);
            activity.updatePageInfo();
        }
    }
}
