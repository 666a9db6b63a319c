// Plain stand-in for Audience Network SDK type qy so the SDK fragments compile.
package com.facebook.ads.internal;

class qy {
    int a() {
        return 0;
    }

    int b() {
        return 0;
    }
}
