// Plain stand-in for Audience Network SDK type bf so the SDK fragments compile.
package com.facebook.ads.internal;

class bf {
    Unk_CacheCb a_5;
}
