// Plain stand-in for Audience Network SDK type kl so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;

class kl {
    static kl.a_2 a;
    static int b;

    static int b(Context context) {
        return 0;
    }

    static int d(Context context) {
        return 0;
    }

    enum a_2 {
        INITIALIZED
    }
}
