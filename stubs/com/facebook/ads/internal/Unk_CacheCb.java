// Plain stand-in for an unnamed Audience Network SDK type so the SDK fragments compile.
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

interface Unk_CacheCb {
    void a(boolean success);
    void a(AdError error);
}
