// Stand-in for the Play services GoogleSignInAccount: the signed-in account.
package com.google.android.gms.auth.api.signin;

/**
 * A signed-in account.
 */
public class GoogleSignInAccount {
    private final String displayName;

    GoogleSignInAccount(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
