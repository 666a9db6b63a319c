// Plain stand-in for Audience Network SDK type Bh so the SDK fragments compile.
package com.facebook.ads.internal;

import android.media.AudioManager;

class Bh implements AudioManager.OnAudioFocusChangeListener {
    Bh(Ch owner) {
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
