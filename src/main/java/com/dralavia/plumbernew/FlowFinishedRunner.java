package com.dralavia.plumbernew;

/**
 * Runs on the UI thread once the water has reached the end: records the solve and shows the
 * result.
 */
class FlowFinishedRunner implements Runnable {
    final GameTickTask task;

    FlowFinishedRunner(GameTickTask gameTickTask) {
        task = gameTickTask;
    }

    @Override
    public void run() {
        // Order matters: stars, coins and progress are stored before the result dialog opens.
        task.play.recordLevelSolved();
        task.play.showResultDialog();
    }
}
