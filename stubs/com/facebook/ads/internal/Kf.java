// Plain stand-in for Audience Network SDK type Kf so the SDK fragments compile.
package com.facebook.ads.internal;

import android.widget.FrameLayout;

class Kf {
    Kf(Mf owner, FrameLayout layout, nv progress) {
    }
}
