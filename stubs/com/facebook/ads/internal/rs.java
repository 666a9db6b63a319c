// Plain stand-in for Audience Network SDK type rs so the SDK fragments compile.
package com.facebook.ads.internal;

class rs {
}
