// Plain stand-in for Audience Network SDK type le so the SDK fragments compile.
package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

class le {
    Object e() {
        return null;
    }

    void a(MotionEvent event, View a, View b) {
    }
}
