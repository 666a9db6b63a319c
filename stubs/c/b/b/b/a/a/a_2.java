// Stand-in for the Play services Auth entry point: the sign-in API and its sign-in calls.
package c.b.b.b.a.a;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.common.api.Api;

/**
 * The sign-in API.
 */
public final class a_2 {
    /**
     * The sign-in API, for GoogleApiClient.Builder.
     */
    public static final Api g = new Api();
    /**
     * Sign-in Intent and result.
     */
    public static final GoogleSignInApi j = new GoogleSignInApi();

    private a_2() {
    }
}
