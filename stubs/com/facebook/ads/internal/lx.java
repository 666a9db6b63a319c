// Plain stand-in for Audience Network SDK type lx so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;

class lx {
    static String a(String value, Context context) {
        return null;
    }
}
