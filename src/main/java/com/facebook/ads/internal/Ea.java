/*
 * Passes each toggle value to the ad, cast to ht, with true as the second argument.
 */
package com.facebook.ads.internal;

class Ea implements oe {

    final ej b;
    final dk a;

    Ea(ej owner, dk ad) {
        this.b = owner;
        this.a = ad;
    }

    @Override
    public void a(boolean enabled) {
        ((ht) this.a).a(enabled, true);
    }
}
