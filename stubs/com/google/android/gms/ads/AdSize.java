// Stand-in for the Google Mobile Ads AdSize: only the banner size the app names.
package com.google.android.gms.ads;

/**
 * Size of a banner ad.
 */
public final class AdSize {

    /** The banner size DailyPuzzlesActivity uses. */
    public static final AdSize g = new AdSize();

    private AdSize() {
    }
}
