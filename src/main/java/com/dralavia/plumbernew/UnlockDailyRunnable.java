/*
 * Task that marks the main menu as loaded, switches the daily puzzles button to its active
 * artwork, stores the given index as GameConfig.dailyDayOfYear, and creates a fresh offer dialog.
 * It then asks the menu to show the housing ad only if the HOUSING_WAS_SHOWN preference is not yet
 * set.
 */
package com.dralavia.plumbernew;

import android.content.Context;
import com.dralavia.plumbernew.dialogs.DailyOfferDialog;

class UnlockDailyRunnable implements Runnable {
    final int index;
    final MainMenu menu;

    UnlockDailyRunnable(MainMenu mainMenu, int index) {
        this.menu = mainMenu;
        this.index = index;
    }

    @Override
    public void run() {
        // Setting isLoaded lets DailyPuzzlesClickListener respond to taps from here on.
        MainMenu.isLoaded = true;
        this.menu.dailyPuzzlesButton.setBackgroundResource(R.drawable.buttons_daily_challenge);
        GameConfig.dailyDayOfYear = this.index;
        // Replaces any earlier dialog instance, so OfferClickListener shows this new one.
        this.menu.promptDialog = new DailyOfferDialog();
        // The flag is read from the same preferences file that LevelProgress uses.
        if (this.menu.getSharedPreferences("com.dralavia.plumbernew.preferences", Context.MODE_PRIVATE).getBoolean("com.dralavia.plumbernew.HOUSING_WAS_SHOWN", false)) {
            return;
        }
        this.menu.maybeShowHousingAd();
    }
}
