// Stand-in for the Google Mobile Ads initialiser (obfuscated com.google.android.gms.ads.h): there
// is no ad network to set up.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Initialises the ads library for an app id.
 */
public class h {

    public static void a(Context context, String appId) {
    }
}
