// Plain stand-in for Audience Network SDK type Jf so the SDK fragments compile.
package com.facebook.ads.internal;

class Jf {
    Jf(Mf owner) {
    }
}
