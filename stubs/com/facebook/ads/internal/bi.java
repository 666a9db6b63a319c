// Plain stand-in for Audience Network SDK type bi so the SDK fragments compile.
package com.facebook.ads.internal;

class bi {
    Unk_CacheCb a_5;
}
