// Plain stand-in for Audience Network SDK type pt so the SDK fragments compile.
package com.facebook.ads.internal;

class pt {
    float m;

    boolean g() {
        return false;
    }

    static void access$2200(pt owner) {
    }

    static void access$2300(pt owner, int value, boolean flag) {
    }

    static void access$2500(pt owner, int value) {
    }
}
