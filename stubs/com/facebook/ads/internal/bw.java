// Plain stand-in for Audience Network SDK type bw so the SDK fragments compile.
package com.facebook.ads.internal;

class bw {
}
