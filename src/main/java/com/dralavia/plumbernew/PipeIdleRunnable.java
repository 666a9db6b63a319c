/*
 * Stores a PipeAnimations reference; its run method is empty, so posting it does nothing.
 */
package com.dralavia.plumbernew;

class PipeIdleRunnable implements Runnable {
    final PipeAnimations drawables;

    PipeIdleRunnable(PipeAnimations pipeAnimations) {
        drawables = pipeAnimations;
    }

    @Override
    public void run() {
    }
}
