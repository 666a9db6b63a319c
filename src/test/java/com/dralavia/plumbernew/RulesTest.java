/*
 * Robolectric tests of rules kept in SharedPreferences: LevelProgress best scores and the padding
 * of a short saved state array, Wallet limits, and ScreenUtil's need for a screen size. reload
 * clears the LevelProgress singleton by reflection so that getInstance reads the preferences
 * again. That shows a value was written to storage, not only held in memory.
 */
package com.dralavia.plumbernew;

import android.content.Context;
import android.content.SharedPreferences;

import com.dralavia.plumbernew.LevelProgress.LevelState;
import com.dralavia.plumbernew.housing_ad.ScreenUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * The preference key under which LevelProgress keeps its states as a JSON array of LevelState
     * names.
     */
    private static final String STATES = "com.dralavia.plumbernew.LEVELS_STATES_PREF";
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("com.dralavia.plumbernew.preferences", Context.MODE_PRIVATE);
    }

    /** A LevelProgress freshly read from the preferences. */
    private LevelProgress reload() throws Exception {
        Field instance = LevelProgress.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the static field makes the next getInstance build a new object from storage.
        instance.set(null, null);
        return LevelProgress.getInstance(context);
    }

    @Test
    public void replaysKeepTheBestScore() throws Exception {
        LevelProgress progress = reload();
        assertEquals(LevelState.UNLOCKED, progress.getLevelState(0));
        // Each point counts 10 in getPoints: 2 points give 20, then 3 give 30.
        progress.setLevelPoints(0, 2);
        progress.setLevelPoints(0, 1); // worse: ignored
        assertEquals(LevelState.POINTS2, progress.getLevelState(0));
        assertEquals(20, progress.getPoints());
        progress.setLevelPoints(0, 3); // better: the old score is replaced
        progress = reload();
        assertEquals(LevelState.POINTS3, progress.getLevelState(0));
        assertEquals(30, progress.getPoints());
        // Index 1008 is one past the last of the 1008 levels and reports ALL_LEVELS_COMPLETED
        // instead of failing.
        assertEquals(LevelState.ALL_LEVELS_COMPLETED, progress.getLevelState(1008));
    }

    @Test
    public void shortSavedStatesArePadded() throws Exception {
        // Only two entries are saved, so the remaining 1006 must be filled in on load.
        prefs.edit().putString(STATES, "[\"POINTS3\",\"POINTS1\"]").commit();
        LevelState[] states = reload().getLevelStates();
        assertEquals(1008, states.length);
        assertEquals(LevelState.POINTS1, states[1]);
        // The level after a scored one is UNLOCKED and later ones are LOCKED; in the second case
        // index 1 is only UNLOCKED, so index 2 stays LOCKED.
        assertEquals(LevelState.UNLOCKED, states[2]);
        assertEquals(LevelState.LOCKED, states[1007]);
        assertEquals(1008, reload().getLevelStates().length); // written back

        prefs.edit().putString(STATES, "[\"POINTS3\",\"UNLOCKED\"]").commit();
        states = reload().getLevelStates();
        assertEquals(LevelState.UNLOCKED, states[1]);
        assertEquals(LevelState.LOCKED, states[2]);
    }

    @Test
    public void walletRefusesOverspendingAndNegativeAmounts() {
        // The third argument is a starting balance of 100, used when no balance is stored under
        // "rules".
        Wallet wallet = new Wallet("rules", context, 100);
        // 150 exceeds the balance and -10 is negative; both return false and leave the 100 intact,
        // as does the negative add below.
        assertFalse(wallet.spendCoins(150));
        assertFalse(wallet.spendCoins(-10));
        wallet.addCoins(-5);
        assertEquals(100, wallet.getCoins());
        assertTrue(wallet.spendCoins(100));
        // A second Wallet with the same name reads the stored 0 and ignores its starting value of
        // 100.
        assertEquals(0, new Wallet("rules", context, 100).getCoins()); // the stored balance wins
    }

    @Test
    public void screenUtilNeedsTheScreenSize() {
        // With no screen size set, each percent method throws.
        ScreenUtil.setScreenSize(-1, -1);
        try {
            ScreenUtil.widthPercent(10);
            fail();
        } catch (RuntimeException expected) {
        }
        try {
            ScreenUtil.diagonalPercent(10);
            fail();
        } catch (RuntimeException expected) {
        }
        ScreenUtil.setScreenSize(300, 400);
        // Worked numbers for a 300-by-400 screen: 50% of 300 is 150; strict 33% is 300*33/100 =
        // 99; the diagonal is 500, and 10% of it is 50.
        assertEquals(150, ScreenUtil.widthPercent(50));
        assertEquals(99, ScreenUtil.widthPercentStrict(33));
        assertEquals(50, ScreenUtil.diagonalPercent(10));
        assertEquals(400, ScreenUtil.getScreenHeight());
    }
}
