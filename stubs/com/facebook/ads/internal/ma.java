// Plain stand-in for Audience Network SDK type ma so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;

class ma {
    static void b(Context context, String message, mb type, mc details) {
    }
}
