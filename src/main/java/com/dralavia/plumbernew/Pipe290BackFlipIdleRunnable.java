/*
 * Stores a PipeAnimations reference; its run method is empty, so running it has no effect.
 */
package com.dralavia.plumbernew;

class Pipe290BackFlipIdleRunnable implements Runnable {
    final PipeAnimations drawables;

    Pipe290BackFlipIdleRunnable(PipeAnimations pipeAnimations) {
        drawables = pipeAnimations;
    }

    @Override
    public void run() {
    }
}
