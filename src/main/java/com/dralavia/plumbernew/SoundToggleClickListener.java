/*
 * Toggles sound on each tap: it flips soundOn, swaps the button image and saves the choice through
 * PreferenceStore.
 */
package com.dralavia.plumbernew;

import android.view.View;

class SoundToggleClickListener implements View.OnClickListener {
    final PlumberGamePlay play;

    SoundToggleClickListener(PlumberGamePlay plumberGamePlay) {
        play = plumberGamePlay;
    }

    @Override
    public void onClick(View view) {
        if (play.soundOn) {
            play.soundOn = false;
            play.soundButton.setBackgroundResource(R.drawable.sound_off);
            PreferenceStore.setSoundOn(play.getApplicationContext(), false);
            // Turning sound off also stops the water sound if it is playing; turning it back on
            // does not restart it.
            if (play.waterSound != null && play.waterSound.isPlaying()) {
                play.waterSound.stop();
            }
        } else {
            play.soundOn = true;
            play.soundButton.setBackgroundResource(R.drawable.sound_on);
            PreferenceStore.setSoundOn(play.getApplicationContext(), true);
        }
    }
}
