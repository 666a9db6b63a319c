/*
 * Timer task that drives the flow animation on the timer's thread: each tick posts an
 * AnimationStepRunner to the UI thread, stops the water sound once flowIndex reaches threshold,
 * and at threshold + 5 cancels flowTimer and posts FlowFinishedRunner.
 */
package com.dralavia.plumbernew;

import java.util.ArrayList;
import java.util.TimerTask;

class GameTickTask extends TimerTask {
    final PlumberGamePlay play;
    final ArrayList steps;
    final int threshold;

    GameTickTask(PlumberGamePlay plumberGamePlay, ArrayList steps, int threshold) {
        play = plumberGamePlay;
        this.steps = steps;
        this.threshold = threshold;
    }

    @Override
    public void run() {
        play.runOnUiThread(new AnimationStepRunner(this));

        if (play.flowIndex >= threshold && play.waterSound != null && play.waterSound.isPlaying()) {
            play.waterSound.stop();
        }

        // With a threshold of 10, the sound stops at index 10 and the flow ends at 15.
        if (play.flowIndex >= threshold + 5) {
            if (play.flowTimer != null) {
                play.flowTimer.cancel();
            }
            play.runOnUiThread(new FlowFinishedRunner(this));

        }
    }
}
