/*
 * Animation update listener that shifts the captured view vertically by the animator's current
 * integer value.
 */
package com.facebook.ads.internal;

import android.animation.ValueAnimator;
import android.view.View;

class Ei implements ValueAnimator.AnimatorUpdateListener {

  final ss b;
  final View a;

  Ei(ss host, View view) {
    this.b = host;
    this.a = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    // The animator must produce Integer values; any other type makes this cast throw
    // ClassCastException.
    int translation = ((Integer) animator.getAnimatedValue()).intValue();
    this.a.setTranslationY((float) translation);
  }
}
