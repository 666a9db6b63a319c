/*
 * ah listener that relays each event from an ag to the matching method of a.c on the bs. Loading
 * success also stores the ag in a.f. Failure reports an ib of type INTERNAL_ERROR to a.c, without
 * passing on the AdError it received, and then calls a.a(ad) and a.g().
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.protocol.AdErrorType;

class U implements ah {

    final bs a;

    U(bs owner) {
        this.a = owner;
    }

    @Override
    public void a(ag ad) {
        a.f = ad;
        a.c.a(ad);
    }

    @Override
    public void b(ag ad) {
        a.c.a();
    }

    @Override
    public void c(ag ad) {
        a.c.b();
    }

    @Override
    public void d(ag ad) {
        a.c.g();
    }

    @Override
    public void e(ag ad) {
        a.c.i();
    }

    @Override
    public void f(ag ad) {
        a.c.j();
    }

    @Override
    public void b() {
        a.c.k();
    }

    @Override
    public void a(ag ad, AdError adError) {
        a.c.a(new ib(AdErrorType.INTERNAL_ERROR, null));
        a.a(ad);
        a.g();
    }

    @Override
    public void a() {
        a.c.h();
    }
}
