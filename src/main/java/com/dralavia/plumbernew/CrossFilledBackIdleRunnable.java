/*
 * Stores a PipeAnimations reference; its run method is empty, so running it has no effect.
 */
package com.dralavia.plumbernew;

class CrossFilledBackIdleRunnable implements Runnable {
    final PipeAnimations drawables;

    CrossFilledBackIdleRunnable(PipeAnimations pipeAnimations) {
        drawables = pipeAnimations;
    }

    @Override
    public void run() {
    }
}
