package com.dralavia.plumbernew.daily;

import android.view.View;

import com.dralavia.plumbernew.SoundPlayer;

/**
 * Plays the coin sound, then closes the rewards dialog.
 */
class DismissClickListener implements View.OnClickListener {
    final SoundPlayer callback;
    final DailyRewardsDialog dialog;

    DismissClickListener(DailyRewardsDialog dialog, SoundPlayer callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
    @Override
    public void onClick(View v) {
        callback.playCoinsSound();
        // Closing after the activity's state was saved throws, which is ignored.
        try {
            dialog.dismiss();
        } catch (IllegalStateException ex) {
            // Ignored: the dialog can no longer be dismissed
        }
    }
}
