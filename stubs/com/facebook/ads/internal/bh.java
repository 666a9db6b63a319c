// Plain stand-in for Audience Network SDK type bh so the SDK fragments compile.
package com.facebook.ads.internal;

class bh {
    Unk_CacheCb a_5;
}
