/*
 * getGoogleApiClient lazily builds one static GoogleApiClient with sign-in options and two Games
 * API entries, and caches it for all later callers. Only the first call's context is used. It is
 * cast to b.i.a.k, so a context of any other type would throw ClassCastException; later calls
 * ignore their context.
 */
package com.dralavia.plumbernew;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class MyApplication extends b.n.b_2 {
    private static com.google.android.gms.common.api.GoogleApiClient googleApiClient = null;

    public static com.google.android.gms.common.api.GoogleApiClient getGoogleApiClient(Context context) {
        if (googleApiClient == null) {
            // Build the GoogleSignInOptions.
            GoogleSignInOptions signInOption = new GoogleSignInOptions.a_2(GoogleSignInOptions.f).a();
            // Create the GoogleApiClient.
            com.google.android.gms.common.api.GoogleApiClient.Builder builder = new com.google.android.gms.common.api.GoogleApiClient.Builder(context);
            builder.a((b.i.a.k) context, new ConnectionFailedListener());
            builder.a(c.b.b.b.a.a.a_2.g, signInOption);
            builder.a(com.google.android.gms.games.Games.f);
            builder.a(com.google.android.gms.games.Games.d);
            googleApiClient = builder.a();
        }
        return googleApiClient;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
