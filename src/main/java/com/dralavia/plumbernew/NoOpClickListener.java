/*
 * A click listener that keeps a MainMenu reference but does nothing when clicked; MainMenu
 * attaches it to the Facebook button.
 */
package com.dralavia.plumbernew;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final MainMenu menu;

    NoOpClickListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
    }
}
