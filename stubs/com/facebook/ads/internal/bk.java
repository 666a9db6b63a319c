// Plain stand-in for Audience Network SDK type bk so the SDK fragments compile.
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

class bk {
    interface b_2 {
        void a();
        void a(AdError error);
    }
}
