/*
 * Checks level loading against the bundled asset files. A missing or non-level file makes
 * loadLevel return false. Every pack and daily file loads, starts unsolved with a positive time
 * limit, and is solved once its hint steps are applied. assertPlays builds a PipeBoard from the
 * loaded grid, states and size, then sets each listed tile to its step rotation.
 */
package com.dralavia.plumbernew;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every level the game names loads and its steps solve it; a file that cannot be read gives no level. */
@RunWith(RobolectricTestRunner.class)
public class LevelLoaderTest {

    @Test
    public void missingOrMalformedLevelFileIsNotLoaded() {
        Context context = RuntimeEnvironment.getApplication();
        // The pack loop below stops at 1008, so this names a level past the last one it checks.
        assertFalse(new LevelLoader(context, "levels/simple/1009.txt").loadLevel());
        // a font file: no numbers where the level's sizes should be
        assertFalse(new LevelLoader(context, "fonts/Helvetica.ttf").loadLevel());
    }

    private static void assertPlays(String path) {
        LevelLoader loader = new LevelLoader(RuntimeEnvironment.getApplication(), path);
        assertTrue(path, loader.loadLevel());
        LevelData level = loader.createLevel();
        PipeBoard board = new PipeBoard(level.getGrid(), level.getStates(), level.getHeight(), level.getWidth());
        // Without this check, a file whose start grid is already solved would pass the final
        // assertion with its steps doing nothing.
        assertFalse(path, board.isSolved());
        assertTrue(path, level.getTimeLimit() > 0);
        for (HintStep step : level.getPipes()) {
            // Steps set states directly rather than calling rotate, so the result does not depend
            // on turning order or on tiles that refuse to turn.
            board.getTile(step.getRow(), step.getColumn()).setState(step.getRotation());
        }
        assertTrue(path, board.isSolved());
    }

    @Test
    public void everyPackLevelAndDailyPuzzleStartsUnsolvedAndItsStepsSolveIt() {
        // 1008 pack files, then 8 slots of 366 days each (2928 daily files); 366 covers a leap
        // year.
        for (int level = 1; level <= 1008; level++) {
            assertPlays("levels/simple/" + level + ".txt");
        }
        for (int slot = 1; slot <= 8; slot++) {
            for (int day = 1; day <= 366; day++) {
                assertPlays("levels/daily/" + slot + "/" + day + ".txt");
            }
        }
    }
}
