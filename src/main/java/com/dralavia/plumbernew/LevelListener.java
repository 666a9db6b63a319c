package com.dralavia.plumbernew;

/**
 * Told by the billing listeners when a purchase has been handled: onPuzzleSolved after coins were
 * credited, onPuzzleFailed to refresh the screen either way.
 */
public interface LevelListener {
    void onPuzzleSolved();

    void onPuzzleFailed();
}
