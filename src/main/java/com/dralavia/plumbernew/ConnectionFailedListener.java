/*
 * Handles GoogleApiClient connection failures by doing nothing; MyApplication registers it when it
 * builds the client.
 */
package com.dralavia.plumbernew;

final class ConnectionFailedListener implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

    }
}
