// Plain stand-in for Audience Network SDK type qt so the SDK fragments compile.
package com.facebook.ads.internal;

enum qt {
    USER_STARTED
}
