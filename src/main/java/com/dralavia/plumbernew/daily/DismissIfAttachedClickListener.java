package com.dralavia.plumbernew.daily;

import android.view.View;

import com.dralavia.plumbernew.SoundPlayer;

/**
 * Same as DismissClickListener, but skips the dismiss once the dialog is no longer attached to an
 * activity.
 */
class DismissIfAttachedClickListener implements View.OnClickListener {
    final SoundPlayer callback;
    final DailyRewardsDialog dialog;

    DismissIfAttachedClickListener(DailyRewardsDialog dialog, SoundPlayer callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
    @Override
    public void onClick(View v) {
        callback.playCoinsSound();
        // The sound plays whether or not the dialog can still be closed.
        if (dialog.getActivity() != null) {
            try {
                dialog.dismiss();
            } catch (IllegalStateException ex) {
                // Ignored: the dialog can no longer be dismissed
            }
        }
    }
}
