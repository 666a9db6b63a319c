package com.dralavia.plumbernew;

/**
 * Holds the animations but run does nothing.
 */
class IdleRunnableL implements Runnable {
    final PipeAnimations drawables;

    IdleRunnableL(PipeAnimations pipeAnimations) {
        drawables = pipeAnimations;
    }

    @Override
    public void run() {
    }
}
