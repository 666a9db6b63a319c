/*
 * Impression callback that runs only while y.b() is false. It marks y, and when c.c() is non-empty
 * it builds parameters that include touch data, sends them under that value, and notifies the
 * network listener.
 */
package com.facebook.ads.internal;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

class Ed extends sy.a_2 {

  final mt a;

  Ed(mt owner) {
    super();
    this.a = owner;
  }

  @Override
  public void a() {
    if (!this.a.y.b()) {
      // y is marked before the emptiness check, so an empty c.c() still uses up the single
      // impression.
      this.a.y.a();
      Map<String, String> params = new HashMap<>();
      if (!TextUtils.isEmpty(this.a.c.c())) {
        this.a.w.a(params);
        params.put("touch", ks.a(this.a.y.e()));
        this.a.a(params);
        mu adView = this.a;
        adView.a.a(adView.c.c(), params);
        if (this.a.getAudienceNetworkListener() != null) {
          this.a.getAudienceNetworkListener().a("com.facebook.ads.interstitial.impression.logged");
        }

      }
    }
  }
}
