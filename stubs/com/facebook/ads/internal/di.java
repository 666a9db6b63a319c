// Plain stand-in for Audience Network SDK type di so the SDK fragments compile.
package com.facebook.ads.internal;

class di {
    void a(float value) {
    }
}
