/*
 * Click handler that starts the MoreGames activity from the main menu on every click, with no
 * check against repeated taps.
 */
package com.dralavia.plumbernew;

import android.content.Intent;
import android.view.View;

import com.dralavia.plumbernew.housing_ad.MoreGames;

class MoreGamesClickListener implements View.OnClickListener {
    final MainMenu menu;

    MoreGamesClickListener(MainMenu mainMenu) {
        this.menu = mainMenu;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.menu, MoreGames.class);
        this.menu.startActivity(intent);
    }
}
