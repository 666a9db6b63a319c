package com.facebook.ads.internal;

/**
 * On each re event, calls a.F.b() if the mv currently holds an F.
 */
class Wd extends rf {

    final mv a;

    Wd(mv host) {
        this.a = host;
    }

    @Override
    public void a(re event) {
        if (a.F == null) {
            return;
        }

        a.F.b();
    }
}
