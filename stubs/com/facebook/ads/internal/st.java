// Plain stand-in for Audience Network SDK type st so the SDK fragments compile.
package com.facebook.ads.internal;

class st {
    Unk_stF f;

    void a(qt reason) {
    }

    void a(boolean value) {
    }

    void a(int position) {
    }

    int getDuration() {
        return 0;
    }

    int getCurrentPosition() {
        return 0;
    }
}
