package com.facebook.ads.internal;

/**
 * ci subclass that passes its four thresholds to ci. Its result callback acts only when
 * durationReached is true, and then calls a.d.e with a.a and the value a.a gives for qq.b_2.MRC.
 */
class Wg extends ci {

    final qq a;

    Wg(qq host, double minVisiblePercent,
            double minVisibleDips, double minVisibleDurationMs, boolean traverseViewHierarchy) {
        super(minVisiblePercent, minVisibleDips, minVisibleDurationMs, traverseViewHierarchy);
        this.a = host;
    }

    @Override
    protected void a(boolean success, boolean durationReached, cj details) {
        if (durationReached) {
            a.d.e(a.a, a.a(qq.b_2.MRC));
        }
    }
}
