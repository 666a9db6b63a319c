// Plain stand-in for Audience Network SDK type qx so the SDK fragments compile.
package com.facebook.ads.internal;

class qx {
}
