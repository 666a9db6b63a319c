/*
 * When the animation ends, sets the host's h view to GONE (8), so it stops taking layout space.
 */
package com.facebook.ads.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Lh extends AnimatorListenerAdapter {
    final sc a;

    Lh(sc host) {
        this.a = host;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.a.h.setVisibility(8);
    }
}
