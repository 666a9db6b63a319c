/*
 * Cache callback for an interstitial carousel ad that reports to the adapter's a_5 listener. On
 * failure it first logs a carousel cache error when gy.M allows, then reports CACHE_ERROR.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;

import java.util.EnumSet;

class D implements fa {

  final Context a;
  final EnumSet b;
  final bf c;

  D(bf adapter, Context context, EnumSet cacheFlags) {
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
      mb code = mb.af;
      mc details = new mc("Interstitial carousel cache failed");
      ma.b(this.a, category, code, details);
    }
    this.a(false);
  }

  private void a(boolean success) {
    // Caching counts as enabled unless the flags contain CacheFlag.NONE. XOR with true negates
    // contains.
    boolean cachingEnabled = this.b.contains(CacheFlag.NONE) ^ true;
    if (success) {
      boolean cached = true;
      // success is true inside this branch, so cached equals cachingEnabled; for example, the
      // flags {NONE} give false.
      if (!success || cachingEnabled != cached) {
        cached = false;
      }
      this.c.a_5.a(cached);
    } else {
      this.c.a_5.a(AdError.CACHE_ERROR);
    }
  }
}
