// Plain stand-in for Audience Network SDK type bu so the SDK fragments compile.
package com.facebook.ads.internal;

import android.os.Message;

class bu {
    void a(Message message) {
    }
}
