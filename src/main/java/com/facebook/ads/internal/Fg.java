/*
 * Progress poller. Until the view's o flag is set, it posts the current playback position to n and
 * reschedules itself every r milliseconds.
 */
package com.facebook.ads.internal;

class Fg implements Runnable {

    final qo a;

    Fg(qo videoView) {
        this.a = videoView;
    }

    @Override
    public void run() {
        if (!this.a.o) {
            this.a.n.a(new rk(this.a.getCurrentPositionInMillis()));
            this.a.l.postDelayed(this, this.a.r);
        }

    }
}
