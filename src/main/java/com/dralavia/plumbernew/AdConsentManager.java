package com.dralavia.plumbernew;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;

/**
 * Asks where the player is for the ad consent rules, and builds the banner ad request: players in
 * the EEA (or of unknown location) who have not consented get non-personalised ads.
 */
public class AdConsentManager {

    private final Context context;

    public AdConsentManager(Context context) {
        this.context = context;
    }

    /** Updates the consent information, which tells whether the player is in the EEA. */
    public void requestConsentInfo() {
        ConsentInformation.a(context).requestConsentInfoUpdate();
    }

    /**
     * Any consent status other than PERSONALIZED, UNKNOWN included, adds the "npa" extra set to
     * "1" for a player in the EEA region. Elsewhere the request stays plain.
     */
    public static AdRequest buildAdRequest(Context context) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (isInEeaRegion(context)
                && ConsentInformation.a(context).getConsentStatus() != ConsentStatus.PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(extras);
        }
        return builder.build();
    }

    public static boolean isInEeaRegion(Context context) {
        return ConsentInformation.a(context).d();
    }

    /**
     * The settings button: resets the player's consent, asks for the consent information again and
     * rebuilds the menu's ad request.
     */
    public static void configureConsent(MainMenu menu) {
        // The status is reset to UNKNOWN first, so the request built below treats the player as
        // not having consented.
        ConsentInformation.a(menu).setConsentStatus(ConsentStatus.UNKNOWN);
        new AdConsentManager(menu).requestConsentInfo();
        menu.adConfig = buildAdRequest(menu);
    }
}
