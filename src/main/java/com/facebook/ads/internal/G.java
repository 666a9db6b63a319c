/*
 * Cache result callback. Success reports to the adapter's a_5 whether caching was on, meaning
 * CacheFlag.NONE is absent. Any error is replaced with CACHE_ERROR.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;

import java.util.EnumSet;

class G implements bk.b_2 {

  final bi b;
  final EnumSet a;

  G(bi adapter, EnumSet cacheFlags) {
    this.b = adapter;
    this.a = cacheFlags;
  }

  @Override
  public void a() {
    boolean cachingEnabled = this.a.contains(CacheFlag.NONE) ^ true;
    this.b.a_5.a(cachingEnabled);
  }

  @Override
  public void a(AdError error) {
    this.b.a_5.a(AdError.CACHE_ERROR);
  }
}
