package com.facebook.ads.internal;

/**
 * On each re event, calls a.o.e().b(a), passing the pm back in.
 */
class Tf extends rf {

    final pm a;

    Tf(pm player) {
        this.a = player;
    }

    @Override
    public void a(re event) {
        a.o.e().b(a);
    }
}
