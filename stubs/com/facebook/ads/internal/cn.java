// Plain stand-in for Audience Network SDK type cn so the SDK fragments compile.
package com.facebook.ads.internal;

class cn {
    enum a_2 {
        HIDE, REPORT
    }
}
