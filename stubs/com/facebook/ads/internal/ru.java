// Plain stand-in for Audience Network SDK type ru so the SDK fragments compile.
package com.facebook.ads.internal;

class ru {
}
