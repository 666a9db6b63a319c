/*
 * Runs on the board layout's first global layout callback: it lays out the board, restores level
 * state, shows the housing or rate dialog, then sets the stars from elapsed time.
 */
package com.dralavia.plumbernew;

import android.view.ViewTreeObserver;

class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlumberGamePlay play;

    LayoutReadyListener(PlumberGamePlay plumberGamePlay) {
        play = plumberGamePlay;
    }

    @Override
    public void onGlobalLayout() {
        play.boardLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        play.layoutBoard();
        play.restoreLevelState();
        play.showHousingOrRateDialog();
        // With a time limit of 60, 60 to 119 seconds gives 2 stars and 120 or more gives 1, while
        // under 60 leaves starsEarned unchanged.
        if (play.elapsedSeconds >= play.levelData.getTimeLimit() && play.elapsedSeconds < play.levelData.getTimeLimit() * 2) {
            play.valveBackground.setBackgroundResource(R.drawable.valvebg_7);
            play.starsEarned = 2;
        } else if (play.elapsedSeconds >= play.levelData.getTimeLimit() * 2) {
            play.valveBackground.setBackgroundResource(R.drawable.valvebg_12);
            play.starsEarned = 1;
        }
    }
}
