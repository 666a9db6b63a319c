// Plain stand-in for Audience Network SDK type ri so the SDK fragments compile.
package com.facebook.ads.internal;

class ri {
}
