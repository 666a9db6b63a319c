/*
 * Forwards a tap on one daily tile to DailyPuzzlesActivity.startLevel with the zero-based index
 * fixed when the listener was built.
 */
package com.dralavia.plumbernew.daily;

import android.view.View;

class LevelClickListener implements View.OnClickListener {
     final int levelIndex;
    final DailyPuzzlesActivity activity;

    LevelClickListener(DailyPuzzlesActivity activity, int levelIndex) {
        this.activity = activity;
        this.levelIndex = levelIndex;
    }

    @Override
    public void onClick(View v) {
        activity.startLevel(levelIndex);
    }
}
