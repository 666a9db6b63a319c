/*
 * Forwards any click to the menu's daily timer text view through callOnClick, so that view's own
 * click listener does the work.
 */
package com.dralavia.plumbernew;

import android.view.View;

class DelegateClickListener implements View.OnClickListener {
    final MainMenu menu;

    DelegateClickListener(MainMenu mainMenu) {
        this.menu = mainMenu;
    }

    @Override
    public void onClick(View view) {
        this.menu.dailyTimerText.callOnClick();
    }
}
