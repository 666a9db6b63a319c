// Plain stand-in for Audience Network SDK type ay so the SDK fragments compile.
package com.facebook.ads.internal;

class ay {
    Unk_ayA a() {
        return null;
    }
}
