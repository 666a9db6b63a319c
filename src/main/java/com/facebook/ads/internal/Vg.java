package com.facebook.ads.internal;

/**
 * Handler for qy events on a qp that passes a position to a.b, snapping it to the end when close
 * to it.
 */
class Vg extends gr<qy>  {

    final qp a;

    Vg(qp video) {
        this.a = video;
    }

    @Override
    public void a(qy event) {
        int position = event.a();
        int duration = event.b();
        // Same drop rule as for rk events: a positive a.m, a position equal to the duration, and a
        // duration above a.m.
        if (a.m > 0
                && position == duration
                && duration > a.m) {
            return;
        }

        // Within 500 of the end, the end position is reported instead.
        if (duration < position + 500) {
            // For example, position 9700 with duration 10000 gives 10000 < 10200, so a.b(10000). A
            // duration of 0 with any position of -499 or more also lands here, and a.m is
            // reported.
            if (duration == 0) {
                a.b(a.m);
            } else {
                a.b(duration);
            }
        } else {
            a.b(position);
        }
    }

    @Override
    public Class<qy> a() {
        return qy.class;
    }
}
