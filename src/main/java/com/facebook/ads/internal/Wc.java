package com.facebook.ads.internal;

/**
 * sy.a_2 callback that returns at once when a.h.b() is true. Otherwise it calls a.h.a(), gives
 * each qe child of a.r its index and makes it viewable, and calls a.k.a() unless a.m is set.
 */
class Wc extends sy.a_2 {

    final ml a;

    Wc(ml host) {
        this.a = host;
    }

    @Override
    public void a() {
        if (a.h.b()) {
            return;
        }

        a.h.a();

        for (int i = 0; i < a.r.getChildCount(); i++) {
            if (a.r.getChildAt(i) instanceof qe) {
                qe child = (qe) a.r.getChildAt(i);
                child.a(i);
                child.setViewability(true);
            }
        }

        if (!a.m) {
            a.k.a();
        }
    }
}
