/*
 * Task that records the given day as the menu's current day, marks the housing ad as pending, and
 * logs a "daily_event" analytics event named after that day. It shows the reward dialog only when
 * the menu's adsUnavailable flag is set.
 */
package com.dralavia.plumbernew;

import android.os.Bundle;

class DayStartRunnable implements Runnable {
    final int day;
    final MainMenu menu;

    DayStartRunnable(MainMenu mainMenu, int day) {
        this.menu = mainMenu;
        this.day = day;
    }

    @Override
    public void run() {
        this.menu.housingPending = true;
        this.menu.currentDay = this.day;
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "current_day_" + this.menu.currentDay);
        this.menu.analytics.logEvent("daily_event", bundle);
        // When ads are available the method returns here, and the reward dialog is not shown.
        if (!this.menu.adsUnavailable) {
            return;
        }
        try {
            this.menu.showRewardDialogNow();
        } catch (Exception unused) {
            this.menu.showRewardDialog = true;
        }
    }
}
