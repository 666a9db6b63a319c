/*
 * Stores a PipeAnimations reference; its run method is empty, so running it has no effect.
 */
package com.dralavia.plumbernew;

class CrossFilledFrontIdleRunnable implements Runnable {
    final PipeAnimations drawables;

    CrossFilledFrontIdleRunnable(PipeAnimations pipeAnimations) {
        drawables = pipeAnimations;
    }

    @Override
    public void run() {
    }
}
