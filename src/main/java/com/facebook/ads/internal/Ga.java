/*
 * Passes each toggle value to the native ad's internal ht object, with true as the second
 * argument.
 */
package com.facebook.ads.internal;

import com.facebook.ads.NativeAd;

class Ga implements oe {

  final ej b;
  final NativeAd a;

  Ga(ej owner, NativeAd ad) {
    this.b = owner;
    this.a = ad;
  }

  @Override
  public void a(boolean enabled) {
    ((ht) this.a.getInternalNativeAd()).a(enabled, true);
  }
}
