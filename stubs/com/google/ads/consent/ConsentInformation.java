// Stand-in for the consent library's ConsentInformation. There is no server: an info update takes
// the player's location from the device's country; the answers are kept in SharedPreferences.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

/**
 * The player's location (in the EEA or not) and consent status.
 */
public class ConsentInformation {

    /** EU members, Iceland, Liechtenstein and Norway. */
    private static final List<String> EEA_COUNTRIES = Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
            "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO");

    private final Context context;
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }

    /** The consent information of the app the context belongs to. */
    public static ConsentInformation a(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    /** Finds out where the player is: a country outside the EEA clears the EEA-or-unknown flag. */
    public void requestConsentInfoUpdate() {
        // The location comes from the device locale's country, not from a server lookup as in the
        // consent library, and no listener is called.
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        boolean inEeaOrUnknown = country.isEmpty() || EEA_COUNTRIES.contains(country);
        preferences.edit().putBoolean("in_eea_or_unknown", inEeaOrUnknown).apply();
    }

    /** Whether the player is in the EEA, or where is not known yet (before an info update). */
    public boolean d() {
        return preferences.getBoolean("in_eea_or_unknown", true);
    }

    public ConsentStatus getConsentStatus() {
        String status = preferences.getString("consent_status", ConsentStatus.UNKNOWN.name());
        return ConsentStatus.valueOf(status);
    }

    public void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString("consent_status", status.name()).apply();
    }
}
