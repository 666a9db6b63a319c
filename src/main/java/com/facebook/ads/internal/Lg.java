/*
 * Subscribes to ru events, which a() names as the filter class, and calls the host's c() for each
 * one.
 */
package com.facebook.ads.internal;

class Lg extends gr<ru> {
    final qp a;

    Lg(qp host) {
        this.a = host;
    }

    @Override
    public Class<ru> a() {
        return ru.class;
    }

    @Override
    public void a(ru event) {
        this.a.c();
    }
}
