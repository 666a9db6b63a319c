// Plain stand-in for Audience Network SDK type ak so the SDK fragments compile.
package com.facebook.ads.internal;

class ak {
    interface a_2 {
        void a();
    }
}
