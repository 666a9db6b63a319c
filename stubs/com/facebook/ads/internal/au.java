// Plain stand-in for Audience Network SDK type au so the SDK fragments compile.
package com.facebook.ads.internal;

class au {
}
