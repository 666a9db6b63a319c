// Stand-in for the Firebase Remote Config settings (obfuscated com.google.firebase.remoteconfig.o)
// and their builder o.a_2.
package com.google.firebase.remoteconfig;

/**
 * Remote config settings: whether developer mode is on.
 */
public class o {

    private final boolean developerMode;

    private o(boolean developerMode) {
        this.developerMode = developerMode;
    }

    /** Builds the settings: a(boolean) developer mode, a() build. */
    public static class a_2 {

        private boolean developerMode;

        public a_2 a(boolean developerMode) {
            this.developerMode = developerMode;
            return this;
        }

        public o a() {
            return new o(developerMode);
        }
    }
}
