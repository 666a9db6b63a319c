// Stand-in for the consent library's ConsentStatus: what the player has agreed to.
package com.google.ads.consent;

/**
 * The player's answer about ads: none yet, non-personalised ads only, or personalised ads.
 */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
