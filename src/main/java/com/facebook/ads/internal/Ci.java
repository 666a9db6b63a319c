/*
 * Animator listener for ss's forward animation. On cancel it calls b(false). On a normal end it
 * clears f and sets the state to ANIMATED. Both paths then call access$1400.
 */
package com.facebook.ads.internal;

import android.animation.Animator;

class Ci implements Animator.AnimatorListener {

  final ss a;

  Ci(ss host) {
    this.a = host;
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    this.a.b(false);
    ss.access$1400(this.a);
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    this.a.f = null;
    this.a.e = sn.a_2.ANIMATED;
    ss.access$1400(this.a);
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
  }

  @Override
  public void onAnimationStart(Animator animator) {
  }
}
