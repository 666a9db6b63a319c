/*
 * Click handler that shows the daily offer dialog on the main menu's fragment manager. The menu's
 * dialogShowing flag blocks a second show, and the menu's promptDialog is created once and then
 * reused, always marked as not cancelable.
 */
package com.dralavia.plumbernew;

import android.view.View;

import com.dralavia.plumbernew.dialogs.DailyOfferDialog;

class OfferClickListener implements View.OnClickListener {
    final MainMenu menu;

    OfferClickListener(MainMenu mainMenu) {
        this.menu = mainMenu;
    }

    @Override
    public void onClick(View view) {
        // dialogShowing is set before the dialog is shown and is not cleared in this class.
        if (this.menu.dialogShowing) {
            return;
        }
        this.menu.dialogShowing = true;
        if (this.menu.promptDialog == null) {
            this.menu.promptDialog = new DailyOfferDialog();
        }
        this.menu.promptDialog.setCancelable(false);
        // No dialog is shown once the activity is finishing.
        if (this.menu.isFinishing()) {
            return;
        }
        try {
            this.menu.promptDialog.show(this.menu.getFragmentManager(), "offerDialog");
        } catch (IllegalStateException unused) {
        }
    }
}
