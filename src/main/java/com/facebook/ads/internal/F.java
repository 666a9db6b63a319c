/*
 * Cache callback for an interstitial video ad that reports to the adapter's a_5 listener. On
 * failure it logs a video cache error when gy.M allows, then reports CACHE_ERROR.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;

import java.util.EnumSet;

class F implements fa {

  final Context a;
  final EnumSet b;
  final bh c;

  F(bh adapter, Context context, EnumSet cacheFlags) {
    this.c = adapter;
    this.a = context;
    this.b = cacheFlags;
  }

  @Override
  public void a() {
    this.a(true);
  }

  @Override
  public void b() {
    if (gy.M(this.a)) {
      String category = "cache";
      mb code = mb.ah;
      mc details = new mc("Interstitial video cache failed");
      ma.b(this.a, category, code, details);
    }
    this.a(false);
  }

  private void a(boolean success) {
    if (success) {
      boolean videoCached = false;
      // success is always true here, so the result is just the VIDEO flag: {VIDEO} gives true and
      // {NONE} gives false.
      if (success && this.b.contains(CacheFlag.VIDEO)) {
        videoCached = true;
      }
      this.c.a_5.a(videoCached);
    } else {
      this.c.a_5.a(AdError.CACHE_ERROR);
    }
  }
}
