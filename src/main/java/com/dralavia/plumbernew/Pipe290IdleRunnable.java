/*
 * Stores a PipeAnimations reference; its run method is empty, so posting it does nothing.
 */
package com.dralavia.plumbernew;

class Pipe290IdleRunnable implements Runnable {
    final PipeAnimations drawables;

    Pipe290IdleRunnable(PipeAnimations pipeAnimations) {
        drawables = pipeAnimations;
    }

    @Override
    public void run() {
    }
}
