package com.dralavia.plumbernew;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Starts game screens as a tap would, plays a level to its end, and clears state between tests. */
final class GameScreens {
    static final String PREFS = "com.dralavia.plumbernew.preferences";
    /**
     * Every screen start() opened, so stopTimers can cancel its timers.
     */
    private static final List<PlumberGamePlay> started = new ArrayList<>();

    /** Forgets the process-wide state the screens read (singletons and statics outlive a test). */
    static void reset() throws Exception {
        // Clears each singleton's instance field by reflection, so the next getInstance rereads
        // the preferences.
        for (Class<?> single : new Class<?>[]{LevelProgress.class, SoundPlayer.class}) {
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Tests change these statics; they are reset here to the values the tests expect at start.
        GameConfig.dailyDayOfYear = 1;
        GameConfig.adsEnabled = true;
        PlumberGamePlay.saleShown = false;
        com.dralavia.plumbernew.housing_ad.GameConfig.maxScale = 4;
        com.dralavia.plumbernew.housing_ad.GameConfig.cachedGames = null;
    }

    /** Stops the timers of the screens a test started, so none ticks into the next test. */
    static void stopTimers() {
        for (PlumberGamePlay p : started) {
            if (p.flowTimer != null) p.flowTimer.cancel();
            if (p.clockTimer != null) p.clockTimer.cancel();
        }
        started.clear();
    }

    static Intent intent(Class<?> screen, int level, String group) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        i.putExtra("com.dralavia.plumbernew.levelnum", level);
        i.putExtra("com.dralavia.plumbernew.levelgroup", group);
        return i;
    }

    static <T extends PlumberGamePlay> T start(Class<T> screen, Intent intent) {
        T p = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work posted during setup before the test reads the screen.
        idle();
        started.add(p);
        return p;
    }

    static PlumberGamePlay start(int level) {
        return start(PlumberGamePlay.class, intent(PlumberGamePlay.class, level, "simple"));
    }

    static Wallet wallet() {
        return new Wallet("com.dralavia.plumbernew", RuntimeEnvironment.getApplication());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps each solution tile until it has its solution state: the path is found, the water starts. */
    static void turnToSolution(PlumberGamePlay p) {
        for (HintStep s : p.levelData.getPipes()) {
            // At most four taps per tile; stops once the level is solved, because taps are then
            // ignored.
            for (int k = 0; k < 4 && !p.levelSolved
                    && p.board.getTile(s.getRow(), s.getColumn()).getState() != s.getRotation(); k++) {
                p.tileViews[s.getRow()][s.getColumn()].performClick();
            }
        }
        assertTrue(p.levelSolved);
    }

    /** Solves the level by taps, then waits for the water to end and the result to show. */
    static void solve(PlumberGamePlay p) throws InterruptedException {
        turnToSolution(p);
        // Sleeping lets the flow timer run in real time, and idling runs what it posts to the main
        // looper; 30 s bounds the wait.
        long end = System.currentTimeMillis() + 30000;
        while (!p.resultShown && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(p.resultShown);
    }

    /** Waits for the game clock to tick up to the given condition. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 5 s leaves room for a clock tick.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
