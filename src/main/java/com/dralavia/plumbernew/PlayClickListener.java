/*
 * Click handler for the play button that logs an analytics "select_content" event and opens
 * PackagesMenuActivity. Unlike the daily puzzles button, it does not wait for MainMenu.isLoaded;
 * only the menu's resumeHandled flag blocks repeated starts.
 */
package com.dralavia.plumbernew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class PlayClickListener implements View.OnClickListener {
    final MainMenu menu;

    PlayClickListener(MainMenu mainMenu) {
        this.menu = mainMenu;
    }

    @Override
    public void onClick(View view) {
        if (this.menu.resumeHandled) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "Clicked: playButton");
        this.menu.analytics.logEvent("select_content", bundle);
        // Set before startActivity so a second tap returns early instead of stacking another
        // activity.
        this.menu.resumeHandled = true;
        this.menu.startActivity(new Intent(this.menu, com.dralavia.plumbernew.packages_menu.PackagesMenuActivity.class));
    }
}
