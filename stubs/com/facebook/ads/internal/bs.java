// Plain stand-in for Audience Network SDK type bs so the SDK fragments compile.
package com.facebook.ads.internal;

class bs {
    ag f;
    Unk_bsC c;

    void a(ag ad) {
    }

    void g() {
    }
}
