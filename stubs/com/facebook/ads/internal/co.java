// Plain stand-in for Audience Network SDK type co so the SDK fragments compile.
package com.facebook.ads.internal;

class co {
}
