// Plain stand-in for Audience Network SDK type s so the SDK fragments compile.
package com.facebook.ads.internal;

class s {
    static String a;
    Unk_sE e;
    Object i;
    Object g;
    Unk_sD d;
}
