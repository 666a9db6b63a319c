package com.dralavia.plumbernew;

final class ConnectionFailedListener implements com.google.android.gms.common.api.f_2.c_2 {
    /**
     * Connection failures are ignored.
     */
    @Override
    public void a(com.google.android.gms.common.b_2 connectionResult) {

    }
}
