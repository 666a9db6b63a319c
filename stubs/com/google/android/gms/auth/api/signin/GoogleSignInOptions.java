// Stand-in for the Play services GoogleSignInOptions: what a sign-in asks for (nothing to choose here).
package com.google.android.gms.auth.api.signin;

/**
 * Options of the sign-in API.
 */
public class GoogleSignInOptions {
    /**
     * The options of a games sign-in.
     */
    public static final GoogleSignInOptions f = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    /**
     * Builds options starting from given ones.
     */
    public static final class a_2 {
        public a_2(GoogleSignInOptions options) {
        }

        public GoogleSignInOptions a() {
            return new GoogleSignInOptions();
        }
    }
}
