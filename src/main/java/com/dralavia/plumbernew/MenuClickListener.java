/*
 * Opens the watch-video dialog when the menu is tapped, but only while the level is not completed.
 */
package com.dralavia.plumbernew;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final PlumberGamePlay play;

    MenuClickListener(PlumberGamePlay plumberGamePlay) {
        play = plumberGamePlay;
    }

    @Override
    public void onClick(View view) {
        if (!play.levelCompleted) {
            play.showWatchVideoDialog();
        }
    }
}
