// Plain stand-in for Audience Network SDK type c_2 so the SDK fragments compile.
package com.facebook.ads.internal;

class c_2 {
    void a() {
    }
}
