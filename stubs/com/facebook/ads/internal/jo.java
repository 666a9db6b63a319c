// Plain stand-in for Audience Network SDK type jo so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;

class jo {
    jo(Context context) {
    }
}
