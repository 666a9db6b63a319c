/*
 * Starts TrainingScreenGamePlay from the main menu with extras that select the "simple" level
 * group at level 1, plus a flag showing the launch came from the main menu. The receiving activity
 * reads these extras by the same keys.
 */
package com.dralavia.plumbernew;

import android.content.Intent;
import android.view.View;

class TrainingClickListener implements View.OnClickListener {
    final MainMenu menu;

    TrainingClickListener(MainMenu menu) {
        this.menu = menu;
    }

    public void onClick(View view) {
        Intent intent = new Intent(menu, TrainingScreenGamePlay.class);
        intent.putExtra("com.dralavia.plumbernew.levelgroup", "simple");
        intent.putExtra("com.dralavia.plumbernew.levelnum", 1);
        intent.putExtra("is_from_main_menu",true);
        menu.startActivity(intent);
    }
}
