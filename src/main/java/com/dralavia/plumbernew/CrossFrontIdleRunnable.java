/*
 * Stores a PipeAnimations reference; its run method is empty, so posting it does nothing.
 */
package com.dralavia.plumbernew;

class CrossFrontIdleRunnable implements Runnable {
    final PipeAnimations drawables;

    CrossFrontIdleRunnable(PipeAnimations pipeAnimations) {
        drawables = pipeAnimations;
    }

    @Override
    public void run() {
    }
}
