/*
 * Subscribes to rv events, which a() names as the filter class, and calls the host's d() for each
 * one.
 */
package com.facebook.ads.internal;

class Mg extends gr<rv> {
    final qp a;

    Mg(qp host) {
        this.a = host;
    }

    @Override
    public void a(rv event) {
        this.a.d();
    }

    @Override
    public Class<rv> a() {
        return rv.class;
    }
}
