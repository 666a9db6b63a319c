/*
 * On each call, calls a(true, true) on the native ad's internal ht object.
 */
package com.facebook.ads.internal;

import com.facebook.ads.NativeAd;

class Fa implements ak.a_2 {

  final ej b;
  final NativeAd a;

  Fa(ej owner, NativeAd ad) {
    this.b = owner;
    this.a = ad;
  }

  @Override
  public void a() {
    ((ht) this.a.getInternalNativeAd()).a(true, true);
  }
}
