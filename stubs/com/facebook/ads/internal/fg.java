// Plain stand-in for Audience Network SDK type fg so the SDK fragments compile.
package com.facebook.ads.internal;

class fg<T> {
    void a(T result) {
    }

    void a(int code, String message) {
    }
}
