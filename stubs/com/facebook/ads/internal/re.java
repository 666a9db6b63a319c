// Plain stand-in for Audience Network SDK type re so the SDK fragments compile.
package com.facebook.ads.internal;

class re {
}
