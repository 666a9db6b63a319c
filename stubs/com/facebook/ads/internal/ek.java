// Plain stand-in for Audience Network SDK type ek so the SDK fragments compile.
package com.facebook.ads.internal;

class ek {
    Unk_ekL l;
}
