package com.facebook.ads.internal;

/**
 * Forwards the nu.a_2 callback a() to d() on the stored ec.
 */
class Tc implements nu.a_2 {

    final mh b;
    final ec a;

    Tc(mh parent, ec callback) {
        this.b = parent;
        this.a = callback;
    }

    @Override
    public void a() {
        a.d();
    }
}
