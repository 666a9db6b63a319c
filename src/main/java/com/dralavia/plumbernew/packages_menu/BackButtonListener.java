/*
 * Closes the packages menu when its view is clicked, by finishing the activity passed to the
 * constructor.
 */
package com.dralavia.plumbernew.packages_menu;

import android.view.View;

class BackButtonListener implements View.OnClickListener {

    final PackagesMenuActivity activity;

    BackButtonListener(PackagesMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
