/*
 * Web-view callback for a banner. It forwards click URLs to the banner's listener, runs the action
 * that d_2 builds for the URL, and relays two signals to the banner's d.
 */
package com.facebook.ads.internal;

import android.net.Uri;
import android.util.Log;

import java.util.Map;

class Dh extends oa.c_2 {

  final y a;
  final s b;

  Dh(s bannerView, y adapter) {
    super();
    this.b = bannerView;
    this.a = adapter;
  }

  @Override
  public void a(String url, Map<String, String> extras) {
    Uri uri = Uri.parse(url);
    // The click listener is notified only for fbad URIs whose authority d_2.a accepts, and only
    // when a listener is set.
    if ("fbad".equals(uri.getScheme()) && d_2.a(uri.getAuthority()) && this.b.e != null) {
      this.b.e.onBannerAdClicked(this.b);
    }

    c_2 action = d_2.a(this.b.i, this.b.g, this.a.getClientToken(), uri, extras);
    // d_2.a may build no action; that case is skipped.
    if (action != null) {
      try {
        action.a();
      } catch (Exception e) {
        Log.e(s.a, "Error executing action", e);
      }
    }
  }

  @Override
  public void b() {
    if (this.b.d != null) {
      this.b.d.a();
    }
  }

  @Override
  public void a() {
    this.b.d.b();
  }
}
