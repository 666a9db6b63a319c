// Plain stand-in for Audience Network SDK type br so the SDK fragments compile.
package com.facebook.ads.internal;

import android.os.Handler;

import java.util.Map;

class br {
    v n;
    v f;
    o c;

    Handler i() {
        return null;
    }

    void a(v adapter) {
    }

    void g() {
    }

    static Map access$1400(br owner, long time) {
        return null;
    }

    static void access$1800(br owner, Object event, Map extras) {
    }
}
