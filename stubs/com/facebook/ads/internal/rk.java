// Plain stand-in for Audience Network SDK type rk so the SDK fragments compile.
package com.facebook.ads.internal;

class rk {
    rk(int value) {
    }

    int a() {
        return 0;
    }
}
