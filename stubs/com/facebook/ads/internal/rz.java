// Plain stand-in for Audience Network SDK type rz so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import java.lang.ref.WeakReference;

class rz extends View {
    WeakReference<AudioManager.OnAudioFocusChangeListener> b;

    rz(Context context) {
        super(context);
    }
}
