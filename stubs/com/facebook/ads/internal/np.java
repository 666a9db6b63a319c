// Plain stand-in for Audience Network SDK type np so the SDK fragments compile.
package com.facebook.ads.internal;

class np {
    Unk_ItemL b;
}
