// Plain stand-in for Audience Network SDK type sn so the SDK fragments compile.
package com.facebook.ads.internal;

class sn {
    enum a_2 {
        ANIMATED, REVERSE_ANIMATED
    }
}
