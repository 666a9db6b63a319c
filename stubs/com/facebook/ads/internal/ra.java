// Plain stand-in for Audience Network SDK type ra so the SDK fragments compile.
package com.facebook.ads.internal;

class ra {
}
