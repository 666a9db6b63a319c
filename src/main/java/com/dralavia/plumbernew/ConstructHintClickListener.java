/*
 * Applies the construct hint when its button is tapped: for 25 coins it sets and locks every tile
 * in the board's hint steps, logs the use, refreshes the coin and hint displays and plays a sound
 * if enabled.
 */
package com.dralavia.plumbernew;

import android.view.View;

class ConstructHintClickListener implements View.OnClickListener {
    final PlumberGamePlay play;

    ConstructHintClickListener(PlumberGamePlay plumberGamePlay) {
        play = plumberGamePlay;
    }

    @Override
    public void onClick(View view) {
        // The achievement unlock runs on every tap, before any check.
        play.achievements.unlock("YOUR_ACHIEVEMENT_ID");
        if (!play.levelCompleted) {
            if (!play.board.hasConstructHint()) {
                return;
            }
            // With too few coins the watch-video dialog opens instead and nothing is spent.
            if (!play.wallet.canSpend(25)) {
                play.showWatchVideoDialog();
                return;
            }
            if (play.starsEarned == 1) {
                play.adPending = true;
            }
            for (HintStep entry : play.board.getConstructHintSteps()) {
                play.setTileState(entry.getRow(), entry.getColumn(), entry.getRotation());
                play.lockTile(entry.getRow(), entry.getColumn());
            }
            play.logHintUsed("constructHint", 25);
            play.wallet.spendCoins(25);
            play.updateCoinsText();
            play.updateHintButtons();
            if (play.soundOn) {
                play.soundEffects.playHintSound();
            }
            // Once the board has no construct hint left, the button switches to its disabled
            // image.
            if (!play.board.hasConstructHint()) {
                play.constructHintButton.setBackgroundResource(R.drawable.hint_construct_disabled);
            }
        }
    }
}
