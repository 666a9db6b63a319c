// Plain stand-in for Audience Network SDK type dk so the SDK fragments compile.
package com.facebook.ads.internal;

public interface dk {
}
