package com.facebook.ads.internal;

/**
 * ec.c_2 whose a() returns true in every case, whatever the state of the ml.
 */
class Vc implements ec.c_2 {

    final ml a;

    Vc(ml host) {
        this.a = host;
    }

    @Override
    public boolean a() {
        return true;
    }
}
