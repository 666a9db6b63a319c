/*
 * Animator listener for ss's reverse animation. On cancel it calls a(false). On a normal end it
 * sets the state to REVERSE_ANIMATED and passes ss.b to lg.e. Both paths then call access$1400.
 */
package com.facebook.ads.internal;

import android.animation.Animator;

class Di implements Animator.AnimatorListener {

  final ss a;

  Di(ss host) {
    this.a = host;
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    this.a.a(false);
    ss.access$1400(this.a);
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    this.a.e = sn.a_2.REVERSE_ANIMATED;
    lg.e(this.a.b);
    ss.access$1400(this.a);
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
  }

  @Override
  public void onAnimationStart(Animator animator) {
  }
}
