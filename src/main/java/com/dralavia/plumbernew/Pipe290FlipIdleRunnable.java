/*
 * Stores a PipeAnimations reference; its run method is empty, so posting it does nothing.
 */
package com.dralavia.plumbernew;

class Pipe290FlipIdleRunnable implements Runnable {
    final PipeAnimations drawables;

    Pipe290FlipIdleRunnable(PipeAnimations pipeAnimations) {
        drawables = pipeAnimations;
    }

    @Override
    public void run() {
    }
}
