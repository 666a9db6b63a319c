// Plain stand-in for Audience Network SDK type fc so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;

class fc {
    static class a_2 {
        a_2(Context context) {
        }
    }
}
