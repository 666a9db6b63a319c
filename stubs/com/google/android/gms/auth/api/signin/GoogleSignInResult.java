// Stand-in for the Play services GoogleSignInResult: the outcome of a sign-in.
package com.google.android.gms.auth.api.signin;

/**
 * Outcome of a sign-in; successful when it holds an account.
 */
public class GoogleSignInResult {
    private final GoogleSignInAccount account;

    GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    /**
     * Whether the sign-in succeeded.
     */
    public boolean b() {
        return account != null;
    }

    /**
     * The signed-in account, or null.
     */
    public GoogleSignInAccount a() {
        return account;
    }
}
