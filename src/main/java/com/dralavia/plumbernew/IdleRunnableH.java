package com.dralavia.plumbernew;

/**
 * Holds the animations but run does nothing.
 */
class IdleRunnableH implements Runnable {
    final PipeAnimations drawables;

    IdleRunnableH(PipeAnimations pipeAnimations) {
        drawables = pipeAnimations;
    }

    @Override
    public void run() {
    }
}
