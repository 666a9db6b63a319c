/*
 * Applies the remove hint when tapped: for 50 coins, once per board, it runs the board's removal,
 * hides the sale image, disables the button, logs the use, refreshes the coin and hint displays
 * and plays a sound if enabled.
 */
package com.dralavia.plumbernew;

import android.view.View;

class RemoveHintClickListener implements View.OnClickListener {
    final PlumberGamePlay play;

    RemoveHintClickListener(PlumberGamePlay plumberGamePlay) {
        play = plumberGamePlay;
    }

    @Override
    public void onClick(View view) {
        // The achievement unlock runs on every tap, before any check.
        play.achievements.unlock("YOUR_ACHIEVEMENT_ID");
        if (!play.levelCompleted) {
            if (play.board.isRemoveHintUsed()) {
                return;
            }
            if (!play.wallet.canSpend(50)) {
                play.showWatchVideoDialog();
                return;
            }
            if (play.starsEarned == 1) {
                play.adPending = true;
            }
            play.logHintUsed("removeHint", 50);
            play.board.applyRemoveHint();
            play.hideSaleImage();
            play.removeHintButton.setBackgroundResource(R.drawable.hint_remove_disabled);
            play.wallet.spendCoins(50);
            play.updateCoinsText();
            play.updateHintButtons();
            if (play.soundOn) {
                play.soundEffects.playHintSound();
            }
        }
    }
}
