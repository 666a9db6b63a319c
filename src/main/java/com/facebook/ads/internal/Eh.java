/*
 * Impression callback that tells the banner's listener, when one is set, that an impression was
 * logged.
 */
package com.facebook.ads.internal;

class Eh extends q {

  final s a;

  Eh(s bannerView) {
    super();
    this.a = bannerView;
  }

  @Override
  public void a() {
    if (this.a.e != null) {
      this.a.e.onBannerLoggingImpression(this.a);
    }
  }
}
