// Plain stand-in for Audience Network SDK type rp so the SDK fragments compile.
package com.facebook.ads.internal;

class rp {
}
