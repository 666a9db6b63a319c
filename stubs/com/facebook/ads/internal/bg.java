// Plain stand-in for Audience Network SDK type bg so the SDK fragments compile.
package com.facebook.ads.internal;

class bg {
    Unk_CacheCb a_5;
}
