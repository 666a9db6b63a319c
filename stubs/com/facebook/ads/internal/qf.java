// Plain stand-in for Audience Network SDK type qf so the SDK fragments compile.
package com.facebook.ads.internal;

class qf {
    enum a_2 {
        SCREENSHOTS, PLAYABLE, INFO
    }
}
