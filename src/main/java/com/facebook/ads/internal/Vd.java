package com.facebook.ads.internal;

/**
 * On each rg event, calls a.F.c() if the mv currently holds an F.
 */
class Vd extends rh {

    final mv a;

    Vd(mv host) {
        this.a = host;
    }

    @Override
    public void a(rg event) {
        if (a.F == null) {
            return;
        }

        a.F.c();
    }
}
