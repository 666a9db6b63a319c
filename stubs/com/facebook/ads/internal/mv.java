// Plain stand-in for Audience Network SDK type mv so the SDK fragments compile.
package com.facebook.ads.internal;

class mv {
    Unk_F F;
}
