// Plain stand-in for Audience Network SDK type qr so the SDK fragments compile.
package com.facebook.ads.internal;

class qr {
    interface a_2 {
        void a();
    }
}
