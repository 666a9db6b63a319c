/*
 * Click handler for the daily puzzles button that logs an analytics "select_content" event and
 * opens DailyPuzzlesActivity. The click is ignored until MainMenu.isLoaded is true, which
 * UnlockDailyRunnable sets, and while the menu's resumeHandled flag is set.
 */
package com.dralavia.plumbernew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dralavia.plumbernew.daily.DailyPuzzlesActivity;

class DailyPuzzlesClickListener implements View.OnClickListener {
    final MainMenu menu;

    DailyPuzzlesClickListener(MainMenu mainMenu) {
        this.menu = mainMenu;
    }

    @Override
    public void onClick(View view) {
        if (MainMenu.isLoaded && !this.menu.resumeHandled) {
            Bundle bundle = new Bundle();
            bundle.putString("item_name", "Clicked: dailyPuzzlesButton");
            this.menu.analytics.logEvent("select_content", bundle);
            // Setting resumeHandled before startActivity makes a second fast tap fall through the
            // check above, so only one activity is started.
            this.menu.resumeHandled = true;
            this.menu.startActivity(new Intent(this.menu, DailyPuzzlesActivity.class));
        }
    }
}
