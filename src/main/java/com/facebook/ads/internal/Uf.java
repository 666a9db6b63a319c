package com.facebook.ads.internal;

/**
 * On each ri event, sets a.s to true and then calls pm.access$2000 on a.
 */
class Uf extends rj {

    final pm a;

    Uf(pm player) {
        this.a = player;
    }

    @Override
    public void a(ri event) {
        a.s = true;
        pm.access$2000(a);
    }
}
