package com.dralavia.plumbernew;

/**
 * Holds the animations but run does nothing.
 */
class IdleRunnableF implements Runnable {
    final PipeAnimations drawables;

    IdleRunnableF(PipeAnimations pipeAnimations) {
        drawables = pipeAnimations;
    }

    @Override
    public void run() {
    }
}
