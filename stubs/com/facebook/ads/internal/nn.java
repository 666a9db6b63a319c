// Plain stand-in for Audience Network SDK type nn so the SDK fragments compile.
package com.facebook.ads.internal;

class nn {
    void a() {
    }
}
