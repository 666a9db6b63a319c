// Plain stand-in for Audience Network SDK type bn so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;

class bn {
    Context b;
    o c;

    static void access$1800(bn owner) {
    }
}
