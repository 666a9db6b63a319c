// Plain stand-in for Audience Network SDK type ag so the SDK fragments compile.
package com.facebook.ads.internal;

class ag {
}
