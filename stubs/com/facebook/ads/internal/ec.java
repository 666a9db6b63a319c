// Plain stand-in for Audience Network SDK type ec so the SDK fragments compile.
package com.facebook.ads.internal;

class ec {
    void d() {
    }

    interface c_2 {
        boolean a();
    }
}
