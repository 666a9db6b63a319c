/*
 * When b() fires, has the Mf container run its private a(j) with the stored j callback, which
 * hides the overlay and loads the URL.
 */
package com.facebook.ads.internal;

class Lf implements oh.b_2 {
    final Mf b;
    final j a;

    Lf(Mf host, j loadUrlCallback) {
        this.b = host;
        this.a = loadUrlCallback;
    }

    @Override
    public void b() {
        Mf.access$2400(this.b, this.a);
    }
}
