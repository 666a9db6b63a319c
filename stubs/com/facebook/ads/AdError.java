// Plain stand-in for Audience Network SDK type AdError so the SDK fragments compile.
package com.facebook.ads;

import com.facebook.ads.internal.ib;

public class AdError {
    /**
     * Left null in this stub, unlike the SDK's constant.
     */
    public static AdError CACHE_ERROR;

    public static AdError internalError(int errorCode) {
        return null;
    }

    public static AdError getAdErrorFromWrapper(ib wrapper) {
        return null;
    }
}
