// Plain stand-in for Audience Network SDK type rm so the SDK fragments compile.
package com.facebook.ads.internal;

class rm {
}
