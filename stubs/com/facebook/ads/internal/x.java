// Plain stand-in for Audience Network SDK type x so the SDK fragments compile.
package com.facebook.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;

class x extends ag {
    Object e;
    Object j;

    static boolean b(bd ad, boolean flag) {
        return false;
    }

    static void access$1900(x owner, Object value, boolean flag, bd ad) {
    }

    static abstract class b_2 {
        fb c;
        AtomicBoolean d;

        b_2(x owner, ah listener, fb helper, AtomicBoolean done, boolean flag) {
        }

        abstract void a(boolean flag, x owner, ah listener);
    }
}
