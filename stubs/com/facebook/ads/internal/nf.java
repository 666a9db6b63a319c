// Plain stand-in for Audience Network SDK type nf so the SDK fragments compile.
package com.facebook.ads.internal;

class nf {
    Unk_AnListener h;
    ec e;
}
