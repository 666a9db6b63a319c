// Plain stand-in for Audience Network SDK type na so the SDK fragments compile.
package com.facebook.ads.internal;

class na {
    void a() {
    }

    void b() {
    }

    boolean c() {
        return false;
    }
}
