// Plain stand-in for Audience Network SDK type t so the SDK fragments compile.
package com.facebook.ads.internal;

class t {
    Unk_tJ j;
    boolean n;
}
