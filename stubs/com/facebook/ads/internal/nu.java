// Plain stand-in for Audience Network SDK type nu so the SDK fragments compile.
package com.facebook.ads.internal;

class nu {
    interface a_2 {
        void a();
    }
}
