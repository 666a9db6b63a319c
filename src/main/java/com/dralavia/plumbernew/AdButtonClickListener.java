/*
 * Handles a tap on the in-game watch-video button: when the level is unfinished and a rewarded ad
 * is ready, it logs an analytics event, hides the button, locks input and shows the ad.
 */
package com.dralavia.plumbernew;

import android.view.View;

class AdButtonClickListener implements View.OnClickListener {
    final PlumberGamePlay play;

    AdButtonClickListener(PlumberGamePlay plumberGamePlay) {
        play = plumberGamePlay;
    }

    @Override
    public void onClick(View view) {
        if (!play.levelCompleted) {
            if (play.isRewardedAdReady()) {
                if (play.analytics != null) {
                    play.analytics.logEvent("ad_from_gameplay", null);
                }
                play.watchVideoButton.setVisibility(View.INVISIBLE);
                play.inputLocked = true;
                play.showRewardedAd();
            }
        }
    }
}
