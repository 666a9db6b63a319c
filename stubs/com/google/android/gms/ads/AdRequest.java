// Stand-in for the Google Mobile Ads AdRequest: a request carries the extras its builder was given
// (AdConsentManager adds "npa" = "1" for non-personalised ads).
package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * An ad request, made by AdRequest.Builder.
 */
public class AdRequest {

    private final Bundle networkExtras;

    private AdRequest(Bundle networkExtras) {
        this.networkExtras = networkExtras;
    }

    /** Builds an AdRequest. */
    public static class Builder {

        private final Bundle networkExtras = new Bundle();

        public Builder addNetworkExtrasBundle(Bundle extras) {
            networkExtras.putAll(extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new Bundle(networkExtras));
        }
    }
}
