package com.facebook.ads.internal;

/**
 * Handler for rk events on a qp that forwards the event position to a.a, except in the case
 * filtered below.
 */
class Ug extends gr<rk> {

    final qp a;

    Ug(qp video) {
        this.a = video;
    }

    @Override
    public void a(rk event) {
        int position = event.a();
        // The event is dropped when a.m is positive, the position equals the duration of y, and
        // that duration exceeds a.m. For example, m 15000 with position and duration both 30000 is
        // dropped.
        if (a.m > 0
                && position == a.y.getDuration()
                && a.y.getDuration() > a.m) {
            return;
        }

        a.a(position);
    }

    @Override
    public Class<rk> a() {
        return rk.class;
    }
}
