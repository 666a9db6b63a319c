// Plain stand-in for Audience Network SDK type rg so the SDK fragments compile.
package com.facebook.ads.internal;

class rg {
}
