// Plain stand-in for Audience Network SDK type CacheFlag so the SDK fragments compile.
package com.facebook.ads;

public enum CacheFlag {
    NONE, VIDEO
}
