// Plain stand-in for Audience Network SDK type ej so the SDK fragments compile.
package com.facebook.ads.internal;

class ej {
}
