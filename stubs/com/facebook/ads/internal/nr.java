// Plain stand-in for Audience Network SDK type nr so the SDK fragments compile.
package com.facebook.ads.internal;

class nr {
    Unk_ItemL e;
}
