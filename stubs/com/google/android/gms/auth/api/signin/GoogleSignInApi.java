// Stand-in for the Play services GoogleSignInApi (Auth's sign-in API). No real sign-in can be had:
// the sign-in Intent is a plain Intent with action ACTION_SIGN_IN, and the Intent that comes back
// signs in when it carries an account name in the extra EXTRA_DISPLAY_NAME (a test puts it there).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Starts sign-ins, reads their results and keeps the process's signed-in account.
 */
public class GoogleSignInApi {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.api.signin.DISPLAY_NAME";

    private GoogleSignInAccount account;

    /**
     * The Intent that starts a sign-in.
     */
    public Intent a(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    /**
     * Reads the result of a sign-in: successful, and the account signed in, when the data carries
     * an account name.
     */
    public GoogleSignInResult a(Intent data) {
        String name = data == null ? null : data.getStringExtra(EXTRA_DISPLAY_NAME);
        if (name == null) {
            return new GoogleSignInResult(null);
        }
        // Signs in whenever the extra is there, while Play services signs in through its own
        // screens.
        account = new GoogleSignInAccount(name);
        return new GoogleSignInResult(account);
    }

    /**
     * Whether an account is signed in.
     */
    public boolean isSignedIn() {
        return account != null;
    }

    /**
     * Signs the account out and disconnects the client.
     */
    public void signOut(GoogleApiClient client) {
        account = null;
        client.d();
    }
}
