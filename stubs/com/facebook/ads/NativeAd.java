// Plain stand-in for Audience Network SDK type NativeAd so the SDK fragments compile.
package com.facebook.ads;

import com.facebook.ads.internal.dk;

public class NativeAd {
    public dk getInternalNativeAd() {
        return null;
    }
}
