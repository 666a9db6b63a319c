package com.dralavia.plumbernew;

/**
 * Holds the animations but run does nothing.
 */
class IdleRunnableG implements Runnable {
    final PipeAnimations drawables;

    IdleRunnableG(PipeAnimations pipeAnimations) {
        drawables = pipeAnimations;
    }

    @Override
    public void run() {
    }
}
