// Plain stand-in for Audience Network SDK type hs so the SDK fragments compile.
package com.facebook.ads.internal;

import com.facebook.ads.NativeAd;

interface hs {
    void a();
    void b();
    void a(NativeAd ad);
}
