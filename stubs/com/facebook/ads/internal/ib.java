// Plain stand-in for Audience Network SDK type ib so the SDK fragments compile.
package com.facebook.ads.internal;

import com.facebook.ads.internal.protocol.AdErrorType;

public class ib {
    ib(AdErrorType type, String message) {
    }

    static ib a(AdErrorType type, String message) {
        return null;
    }

    AdErrorType a() {
        return null;
    }

    String b() {
        return null;
    }
}
