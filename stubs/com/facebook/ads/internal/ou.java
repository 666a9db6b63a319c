// Plain stand-in for Audience Network SDK type ou so the SDK fragments compile.
package com.facebook.ads.internal;

class ou {
    Unk_ouS s;
    Object q;
    Object t;
}
