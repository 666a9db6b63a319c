// Plain stand-in for Audience Network SDK type mc so the SDK fragments compile.
package com.facebook.ads.internal;

class mc {
    mc(String message) {
    }

    mc(Throwable cause) {
    }
}
