/*
 * Plays the coin sound and then closes the given DailyRewardsDialog when the bound view is tapped.
 */
package com.dralavia.plumbernew.daily;

import android.view.View;

import com.dralavia.plumbernew.SoundPlayer;

class DismissClickListener implements View.OnClickListener {
    final SoundPlayer soundPlayer;
    final DailyRewardsDialog dialog;

    DismissClickListener(DailyRewardsDialog dialog, SoundPlayer soundPlayer) {
        this.dialog = dialog;
        this.soundPlayer = soundPlayer;
    }
    @Override
    public void onClick(View v) {
        soundPlayer.playCoinsSound();
        // An IllegalStateException from dismiss is swallowed, so the sound still plays and a tap
        // that cannot dismiss does not throw.
        try {
            dialog.dismiss();
        } catch (IllegalStateException ex) {
            // Ignored: the dialog can no longer be dismissed
        }
    }
}
