/*
 * Click handler that keeps a reference to the main menu and, on any click, opens the rate dialog
 * for it through RateDialog.showRateDialog.
 */
package com.dralavia.plumbernew;

import android.view.View;

import com.dralavia.plumbernew.dialogs.RateDialog;

class ActionClickListener implements View.OnClickListener {
    final MainMenu menu;

    ActionClickListener(MainMenu mainMenu) {
        this.menu = mainMenu;
    }

    @Override
    public void onClick(View view) {
        RateDialog.showRateDialog(this.menu);
    }
}
