// Plain stand-in for an unnamed Audience Network SDK type so the SDK fragments compile.
package com.facebook.ads.internal;

interface Unk_AdData {
    Unk_AdInfo a();
    String c();
}
