// Plain stand-in for Audience Network SDK type y so the SDK fragments compile.
package com.facebook.ads.internal;

class y {
    Object getClientToken() {
        return null;
    }
}
