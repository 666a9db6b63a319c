// Plain stand-in for Audience Network SDK type gy so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;

class gy {
    static boolean M(Context context) {
        return false;
    }
}
