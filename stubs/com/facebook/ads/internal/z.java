// Plain stand-in for Audience Network SDK type z so the SDK fragments compile.
package com.facebook.ads.internal;

class z {
    static String e;
    Unk_zF f;
    Unk_zH h;
}
