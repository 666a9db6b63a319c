// Plain stand-in for Audience Network SDK type bd so the SDK fragments compile.
package com.facebook.ads.internal;

class bd {
    Unk_bdJ j() {
        return null;
    }

    void c(String value) {
    }
}
