// Plain stand-in for an unnamed Audience Network SDK type so the SDK fragments compile.
package com.facebook.ads.internal;

interface Unk_AnListener {
    void a(String event);
    void a(String event, Object data);
}
