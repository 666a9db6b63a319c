/*
 * Blinks every empty cell as a hint: it scans the rowCount by columnCount grid and, for each tile
 * whose board type is EMPTY, restarts the given animation on that cell's view.
 */
package com.dralavia.plumbernew;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import com.dralavia.plumbernew.model.PipeType;

class HintBlinkTask implements Runnable {
    final PlumberGamePlay play;
    final Animation animation;

    HintBlinkTask(PlumberGamePlay plumberGamePlay, Animation anim) {
        play = plumberGamePlay;
        animation = anim;
    }

    @Override
    public void run() {
        for (int r = 0; r < play.rowCount; r++) {
            for (int c = 0; c < play.columnCount; c++) {
                if (play.board.getTile(r, c).getType() == PipeType.EMPTY) {
                    Log.i("Hint", r + " " + c + " " + play.tileViews[r][c].getVisibility());
                    // Clearing first drops any blink already running, so the animation starts
                    // again from its beginning, and the view is hidden before it starts.
                    play.tileViews[r][c].clearAnimation();
                    play.tileViews[r][c].setVisibility(View.INVISIBLE);
                    play.tileViews[r][c].startAnimation(animation);
                }
            }
        }
    }
}
