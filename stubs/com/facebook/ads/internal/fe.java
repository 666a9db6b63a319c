// Plain stand-in for Audience Network SDK type fe so the SDK fragments compile.
package com.facebook.ads.internal;

class fe {
}
