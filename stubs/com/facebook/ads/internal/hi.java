// Plain stand-in for Audience Network SDK type hi so the SDK fragments compile.
package com.facebook.ads.internal;

class hi {
    Object h;
    Unk_hiI i;
    fa f;
}
