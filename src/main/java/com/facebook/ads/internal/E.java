/*
 * Cache callback for an interstitial image ad. On success it reports false to the adapter's a_5
 * listener. On failure it logs an image cache error when gy.M allows, then reports CACHE_ERROR.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.AdError;

class E implements fa {

  final Context a;
  final bg b;

  E(bg adapter, Context context) {
    this.b = adapter;
    this.a = context;
  }

  @Override
  public void a() {
    this.a(true);
  }

  @Override
  public void b() {
    if (gy.M(this.a)) {
      String category = "cache";
      mb code = mb.ag;
      mc details = new mc("Interstitial image cache failed");
      ma.b(this.a, category, code, details);
    }
    this.a(false);
  }

  private void a(boolean success) {
    if (success) {
      this.b.a_5.a(false);
    } else {
      this.b.a_5.a(AdError.CACHE_ERROR);
    }
  }
}
