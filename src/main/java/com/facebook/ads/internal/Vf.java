package com.facebook.ads.internal;

/**
 * pm.e_2 backed directly by the float field m of the pt: a() reads it and a(float) overwrites it.
 */
class Vf implements pm.e_2 {

    final pt a;

    Vf(pt player) {
        this.a = player;
    }

    @Override
    public float a() {
        return a.m;
    }

    @Override
    public void a(float volume) {
        a.m = volume;
    }
}
