/*
 * Handles the confirm tap in the watch-video dialog: it shows a rewarded ad with input locked when
 * one is ready, then closes the dialog whether or not an ad was shown.
 */
package com.dralavia.plumbernew;

import android.view.View;

class AdDialogClickListener implements View.OnClickListener {
    final PlumberGamePlay play;

    AdDialogClickListener(PlumberGamePlay plumberGamePlay) {
        play = plumberGamePlay;
    }

    @Override
    public void onClick(View view) {
        if (play.isRewardedAdReady()) {
            if (play.analytics != null) {
                play.analytics.logEvent("ad_from_dialog", null);
            }
            play.inputLocked = true;
            play.showRewardedAd();
        }
        // Dismissing is skipped when the dialog is not attached, and an IllegalStateException from
        // dismiss is ignored.
        if (play.watchVideoDialog != null && play.watchVideoDialog.isAdded()) {
            try {
                play.watchVideoDialog.dismiss();
            } catch (IllegalStateException e) {
            }
        }
    }
}
