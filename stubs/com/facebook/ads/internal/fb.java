// Plain stand-in for Audience Network SDK type fb so the SDK fragments compile.
package com.facebook.ads.internal;

class fb {
    String c(String value) {
        return null;
    }
}
