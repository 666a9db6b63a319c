// Plain stand-in for Audience Network SDK type AdErrorType so the SDK fragments compile.
package com.facebook.ads.internal.protocol;

public enum AdErrorType {
    INTERNAL_ERROR, CACHE_FAILURE_ERROR;

    public int getErrorCode() {
        // Every type gives 0 here, while in the SDK each type has its own code.
        return 0;
    }
}
