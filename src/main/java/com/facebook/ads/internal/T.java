/*
 * Callback for an ae source that updates the br in g and logs each of its request, impression and
 * click events at most once through br.access$1800, with a record that f builds from a gd value.
 * On load success the v becomes g.f and is passed to g.c. On failure it goes to g.a, and g.g()
 * runs afterwards.
 */
package com.facebook.ads.internal;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.Map;

class T implements ae {

    final br g;
    final Runnable d;
    final long e;
    final fz f;

    // Each event is logged at most once.
    boolean a;
    boolean b;
    boolean c;

    T(br owner, Runnable timeoutTask, long requestStartTime, fz eventFactory) {
        this.g = owner;
        this.d = timeoutTask;
        this.e = requestStartTime;
        this.f = eventFactory;
        this.a = false;
        this.b = false;
        this.c = false;
    }

    @Override
    public void a(v v) {
        // A v other than g.n is ignored, so d is not cancelled and nothing is logged for it.
        if (v != g.n) {
            return;
        }

        g.i().removeCallbacks(d);

        g.f = v;

        g.c.a((AdAdapter) v);

        if (!a) {
            a = true;

            Map map = br.access$1400(this.g, e);
            br.access$1800(this.g, this.f.a(gd.REQUEST), map);
        }
    }

    @Override
    public void b(v v) {
        if (!b) {
            b = true;

            br.access$1800(g, f.a(gd.IMPRESSION), null);
        }
    }

    @Override
    public void c(v v) {
        if (!c) {
            c = true;

            br.access$1800(g, f.a(gd.CLICK), null);
        }

        if (g.c != null) {
            g.c.a();
        }
    }

    @Override
    public void a(v v, ib error) {
        if (v != g.n) {
            return;
        }

        g.i().removeCallbacks(d);

        g.a(v);

        if (!a) {
            a = true;

            Map map = br.access$1400(this.g, e);
            // The failure record adds the error code and message of error to the map that
            // br.access$1400 builds from e.
            map.put("error", String.valueOf(error.a().getErrorCode()));
            map.put("msg", String.valueOf(error.b()));
            br.access$1800(this.g, f.a(gd.REQUEST), map);
        }

        g.g();
    }
}
