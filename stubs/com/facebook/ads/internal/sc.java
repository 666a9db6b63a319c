// Plain stand-in for Audience Network SDK type sc so the SDK fragments compile.
package com.facebook.ads.internal;

import android.view.View;

class sc {
    View h;

    void a(int a, int b) {
    }
}
