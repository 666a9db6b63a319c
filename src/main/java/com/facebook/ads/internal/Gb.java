/*
 * Player callbacks for hq. a() sets the player to 0.0 and b() calls access$2600. A native-ad event
 * passes the ad's internal ht with a null wrapper.
 */
package com.facebook.ads.internal;

import com.facebook.ads.NativeAd;

class Gb implements hs {

  final di a;
  final hq b;

  Gb(hq owner, di player) {
    this.b = owner;
    this.a = player;
  }

  @Override
  public void a() {
    this.a.a(0.0F);
  }

  @Override
  public void b() {
    hq.access$2600(this.b);
  }

  @Override
  public void a(NativeAd ad) {
    hq.access$2700(this.b, (ht) ad.getInternalNativeAd(), null);
  }
}
