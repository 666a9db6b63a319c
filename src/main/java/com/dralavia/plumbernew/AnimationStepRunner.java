/*
 * Runs one flow-animation step on the UI thread for each GameTickTask tick. While flowIndex is
 * below flowStates.length, it builds the shared PipeAnimations on first use, sized by the board
 * path, and starts a TileAnimator for the step at flowIndex. A missing board or an
 * OutOfMemoryError cancels flowTimer and finishes the activity instead of advancing.
 */
package com.dralavia.plumbernew;

import com.dralavia.plumbernew.model.PipeCell;

class AnimationStepRunner implements Runnable {
    final GameTickTask task;

    AnimationStepRunner(GameTickTask runnable) {
        task = runnable;
    }

    @Override
    public void run() {
        if (task.play.flowIndex < task.play.flowStates.length) {
            if (task.play.board == null) {
                // No board: stop the timer and close the screen.
                if (task.play.flowTimer != null) task.play.flowTimer.cancel();
                task.play.flowTimer = null;
                task.play.finish();
                return;
            }
            // Created on the first step and kept in play, so later steps reuse the same frames.
            if (task.play.flowAnimator == null) {
                task.play.flowAnimator = new PipeAnimations(task.play.getApplicationContext(),
                        task.play.board.getPath().size());
            }
            // Running out of memory while loading the frames stops the timer and closes the screen.
            try {
                new TileAnimator(task.play.flowAnimator,
                        (PipeCell) task.steps.get(task.play.flowIndex),
                        task.play.rotations,
                        task.play.tileViews,
                        task.play.starsEarned,
                        task.play.valveBackground).startTileAnimation();
            } catch (OutOfMemoryError oom) {
                if (task.play.flowTimer != null) task.play.flowTimer.cancel();
                task.play.flowTimer = null;
                task.play.finish();
                return;
            }
        }
        // The index grows on every tick that gets here, including ticks past the last flow state,
        // and GameTickTask compares this count with its threshold.
        task.play.flowIndex++;
    }
}
