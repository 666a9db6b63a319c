/*
 * Adapts hw callbacks to the public NativeAdListener, always passing the stored NativeAdBase. a()
 * maps to onAdLoaded, b() to onAdClicked, c() to onLoggingImpression, d() to onMediaDownloaded and
 * a(ib) to onError.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

class Ob implements hw {
    final ht c;
    final NativeAdListener a;
    final NativeAdBase b;

    Ob(ht host, NativeAdListener nativeAdListener, NativeAdBase nativeAdBase) {
        this.c = host;
        this.a = nativeAdListener;
        this.b = nativeAdBase;
    }

    @Override
    public void a() {
        this.a.onAdLoaded(this.b);
    }

    @Override
    public void a(ib error) {
        // The internal ib error is converted into a public AdError.
        this.a.onError(this.b, AdError.getAdErrorFromWrapper(error));
    }

    @Override
    public void b() {
        this.a.onAdClicked(this.b);
    }

    @Override
    public void c() {
        this.a.onLoggingImpression(this.b);
    }

    @Override
    public void d() {
        this.a.onMediaDownloaded(this.b);
    }
}
