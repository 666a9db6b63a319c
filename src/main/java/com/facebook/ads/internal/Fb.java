/*
 * Player callbacks for hq. a() sets the player to 1.0 and b() calls access$2600. A native-ad event
 * passes the ad's internal ht together with a new hq.b_2 wrapper around it.
 */
package com.facebook.ads.internal;

import com.facebook.ads.NativeAd;

class Fb implements hs {

  final di a;
  final hq b;

  Fb(hq owner, di player) {
    this.b = owner;
    this.a = player;
  }

  @Override
  public void a() {
    this.a.a(1.0F);
  }

  @Override
  public void b() {
    hq.access$2600(this.b);
  }

  @Override
  public void a(NativeAd ad) {
    hq.access$2700(this.b, (ht) ad.getInternalNativeAd(), new hq.b_2((ht) ad.getInternalNativeAd()));
  }
}
