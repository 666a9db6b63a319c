package com.facebook.ads.internal;

/**
 * While a.z is false, an rg event only sets it to true; once a.z is true, each event calls a.i().
 */
class Tg extends gr<rg> {

    final qp a;

    Tg(qp video) {
        this.a = video;
    }

    @Override
    public void a(rg event) {
        if (!a.z) {
            a.z = true;
            return;
        }

        a.i();
    }

    @Override
    public Class<rg> a() {
        return rg.class;
    }
}
