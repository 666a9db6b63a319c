/*
 * Lookup table that maps each qf.a_2 constant's ordinal to a switch case number: SCREENSHOTS is 1,
 * PLAYABLE is 2 and INFO is 3.
 */
package com.facebook.ads.internal;

class Cg {
    static final int[] $SwitchMap$com$facebook$ads$internal$qf$a_2;

    static {
        int[] ordinals = new int[qf.a_2.values().length];
        $SwitchMap$com$facebook$ads$internal$qf$a_2 = ordinals;
        // A NoSuchFieldError is swallowed, so a constant that is missing at runtime leaves its
        // slot at 0, which matches no case.
        try {
            ordinals[qf.a_2.SCREENSHOTS.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinals[qf.a_2.PLAYABLE.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinals[qf.a_2.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
