// Stand-in for the Play services ConnectionResult: why a GoogleApiClient failed to connect.
package com.google.android.gms.common;

/**
 * The error code of a failed connection, e.g. 4 (sign-in required).
 */
public class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * The error code.
     */
    public int H() {
        return errorCode;
    }
}
