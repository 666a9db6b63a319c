/*
 * Passes each rk event on to the host's G handler, and does nothing while G is null.
 */
package com.facebook.ads.internal;

class Ld extends rl {
    final mt a;

    Ld(mt host) {
        this.a = host;
    }

    @Override
    public void a(rk event) {
        if (this.a.G != null) {
            this.a.G.a(event);
        }
    }
}
