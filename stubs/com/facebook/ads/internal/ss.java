// Plain stand-in for Audience Network SDK type ss so the SDK fragments compile.
package com.facebook.ads.internal;

class ss {
    Object f;
    sn.a_2 e;
    Object b;

    void a(boolean value) {
    }

    void b(boolean value) {
    }

    static void access$1400(ss owner) {
    }
}
