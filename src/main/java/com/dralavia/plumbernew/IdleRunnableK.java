package com.dralavia.plumbernew;

/**
 * Holds the animations but run does nothing.
 */
class IdleRunnableK implements Runnable {
    final PipeAnimations drawables;

    IdleRunnableK(PipeAnimations pipeAnimations) {
        drawables = pipeAnimations;
    }

    @Override
    public void run() {
    }
}
