package com.dralavia.plumbernew;

import android.view.View;

/**
 * The game-over screen's menu button: closes the screen.
 */
class FinishOnClickListener implements View.OnClickListener {

    final GameOverActivity activity;

    FinishOnClickListener(GameOverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only closes this screen; nothing is saved or cleared here.
        activity.finish();
    }
}
