/*
 * On each rs event, calls f() on the qp host.
 */
package com.facebook.ads.internal;

class Ng extends rt {
    final qp a;

    Ng(qp host) {
        this.a = host;
    }

    @Override
    public void a(rs event) {
        this.a.f();
    }
}
