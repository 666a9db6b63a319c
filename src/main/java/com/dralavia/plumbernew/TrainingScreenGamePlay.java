package com.dralavia.plumbernew;

/**
 * Level 1 of the "simple" group played as the tutorial; its next button opens level 2 in
 * PlumberGamePlay (NextLevelListener).
 */
public class TrainingScreenGamePlay extends PlumberGamePlay {

    /**
     * The file name must equal PreferenceStore's, and the key must equal the one
     * DailyPuzzlesActivity reads.
     */
    @Override
    protected void recordLevelSolved() {
        super.recordLevelSolved();
        // Read by DailyPuzzlesActivity, which sends players here until it is set.
        getSharedPreferences("com.dralavia.plumbernew.preferences", MODE_PRIVATE).edit()
                .putBoolean("com.dralavia.plumbernew.TUTORIAL_ALREADY_PASSED", true).apply();
    }
}
