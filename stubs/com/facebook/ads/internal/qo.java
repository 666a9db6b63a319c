// Plain stand-in for Audience Network SDK type qo so the SDK fragments compile.
package com.facebook.ads.internal;

import android.os.Handler;

class qo {
    Unk_EventSink n;
    Handler l;
    boolean o;
    long r;

    int getCurrentPositionInMillis() {
        return 0;
    }
}
