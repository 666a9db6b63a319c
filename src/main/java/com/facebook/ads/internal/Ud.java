package com.facebook.ads.internal;

/**
 * km.a_2 callback that turns the remaining count into a percentage on b.b, and calls b.b.a(true)
 * when a() signals the end.
 */
class Ud implements km.a_2 {

    final mu b;
    final int a;

    Ud(mu host, int total) {
        this.b = host;
        this.a = total;
    }

    @Override
    public void a(int timeRemaining) {
        // Progress grows as the remaining count falls towards zero.
        float fraction = 1.0F - (float) timeRemaining / a;
        // For example, with a = 10 and 4 remaining, fraction is 0.6, so percent is 60.
        float percent = fraction * 100.0F;
        b.b.setProgress(percent);
    }

    @Override
    public void a() {
        b.b.a(true);
    }
}
