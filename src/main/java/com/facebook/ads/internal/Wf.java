package com.facebook.ads.internal;

/**
 * pm.c_2 callback that calls pt.access$2300 with the position and true, then calls access$2200
 * when a.g() is true, or access$2500 with the position otherwise.
 */
class Wf implements pm.c_2 {

    final pt a;

    Wf(pt player) {
        this.a = player;
    }

    @Override
    public void a(int position) {
        pt.access$2300(a, position, true);

        if (a.g()) {
            pt.access$2200(a);
        } else {
            pt.access$2500(a, position);
        }
    }
}
