// Plain stand-in for Audience Network SDK type AdAdapter so the SDK fragments compile.
package com.facebook.ads.internal.adapters;

public interface AdAdapter {
}
