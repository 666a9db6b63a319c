// Plain stand-in for Audience Network SDK type pa so the SDK fragments compile.
package com.facebook.ads.internal;

class pa {
    mn y;
    Jf A;

    void setupContentLayoutForEndCard(boolean value) {
    }
}
