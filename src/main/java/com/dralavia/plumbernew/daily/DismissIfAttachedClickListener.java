/*
 * Plays the coin sound on every tap, like DismissClickListener, but closes the DailyRewardsDialog
 * only while the dialog still has an activity.
 */
package com.dralavia.plumbernew.daily;

import android.view.View;

import com.dralavia.plumbernew.SoundPlayer;

class DismissIfAttachedClickListener implements View.OnClickListener {
    final SoundPlayer soundPlayer;
    final DailyRewardsDialog dialog;

    DismissIfAttachedClickListener(DailyRewardsDialog dialog, SoundPlayer soundPlayer) {
        this.dialog = dialog;
        this.soundPlayer = soundPlayer;
    }
    @Override
    public void onClick(View v) {
        soundPlayer.playCoinsSound();
        // With no activity, dismissal is skipped; the sound has already played by then.
        if (dialog.getActivity() != null) {
            try {
                dialog.dismiss();
            } catch (IllegalStateException ex) {
                // Ignored: the dialog can no longer be dismissed
            }
        }
    }
}
