// Plain stand-in for Audience Network SDK type Lb so the SDK fragments compile.
package com.facebook.ads.internal;

class Lb {
    Lb(Mb owner) {
    }
}
