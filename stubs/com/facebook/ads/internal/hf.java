// Plain stand-in for Audience Network SDK type hf so the SDK fragments compile.
package com.facebook.ads.internal;

class hf {
    hl h() {
        return null;
    }

    boolean f() {
        return false;
    }
}
