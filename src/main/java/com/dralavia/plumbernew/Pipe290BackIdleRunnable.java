/*
 * Stores a PipeAnimations reference; its run method is empty, so posting it does nothing.
 */
package com.dralavia.plumbernew;

class Pipe290BackIdleRunnable implements Runnable {
    final PipeAnimations drawables;

    Pipe290BackIdleRunnable(PipeAnimations pipeAnimations) {
        drawables = pipeAnimations;
    }

    @Override
    public void run() {
    }
}
