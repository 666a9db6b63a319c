/*
 * Process-wide store of the player's points, the states of 1008 regular levels and the states of
 * the daily levels, kept in SharedPreferences. getInstance builds the single instance on first
 * use. The constructor loads the points and then both state arrays, and the load methods fill in
 * defaults or pad short saved data. Each mutator changes the in-memory arrays first and then
 * writes the changed data back with Gson JSON and apply().
 */
package com.dralavia.plumbernew;

import android.content.Context;
import android.content.SharedPreferences;

public class LevelProgress {
    /**
     * Created lazily without synchronization; later getInstance calls ignore their context
     * argument and return this instance.
     */
    private static LevelProgress instance = null;
    private com.google.gson.Gson gson = new com.google.gson.Gson();
    private LevelState[] levelStates;
    private int points = 0;
    private SharedPreferences preferences;
    private LevelState[] dailyStates;

    /**
     * Declaration order matters: setLevelPoints compares ordinals, which are LOCKED 0, POINTS1 1,
     * POINTS2 2, POINTS3 3, UNLOCKED 4 and ALL_LEVELS_COMPLETED 5.
     */
    public enum LevelState {
        LOCKED, POINTS1, POINTS2, POINTS3, UNLOCKED, ALL_LEVELS_COMPLETED
    }

    private LevelProgress(Context context) {
        preferences = context.getSharedPreferences("com.dralavia.plumbernew.preferences", Context.MODE_PRIVATE);

        points = preferences.getInt("com.dralavia.plumbernew.POINTS_PREF", 0);
        levelStates = loadLevelStates();
        dailyStates = loadDailyStates();
    }

    public static LevelProgress getInstance(Context context) {
        if (instance == null) {
            instance = new LevelProgress(context);
        }
        return instance;
    }

    /**
     * Returns the saved array at whatever length it was stored with; with nothing saved, it
     * returns 8 UNLOCKED entries, which are not written back here.
     */
    private LevelState[] loadDailyStates() {
        LevelState[] dailyLevelStates = new LevelState[8];

        if (preferences.contains("com.dralavia.plumbernew.DAILY_LEVELS_STATES_PREF")) {
            String state = preferences.getString("com.dralavia.plumbernew.DAILY_LEVELS_STATES_PREF", "");
            dailyLevelStates = gson.fromJson(state, LevelState[].class);
        } else {
            for (int i = 0; i < dailyLevelStates.length; i++) {
                dailyLevelStates[i] = LevelState.UNLOCKED;
            }
        }
        return dailyLevelStates;
    }

    /**
     * Ensures at least 1008 regular level states. A saved array of 5 entries whose last entry is
     * POINTS2 becomes 1008 entries: indexes 0 to 4 are kept, index 5 becomes UNLOCKED because the
     * previous level was scored, and 6 to 1007 become LOCKED. The padded array is saved at once,
     * and a saved array of 1008 or more entries is kept as it is.
     */
    private LevelState[] loadLevelStates() {
        LevelState[] levelStates = new LevelState[1008];

        if (preferences.contains("com.dralavia.plumbernew.LEVELS_STATES_PREF")) {
            String state = preferences.getString("com.dralavia.plumbernew.LEVELS_STATES_PREF", "");
            levelStates = gson.fromJson(state, LevelState[].class);
            if (levelStates.length < 1008) {
                System.out.println("states.length() = " + levelStates.length);
                final LevelState[] paddedStates = new LevelState[1008];
                for (int i = 0; i < 1008; i++) {
                    if (i < levelStates.length) {
                        paddedStates[i] = levelStates[i];
                    } else if (i == levelStates.length) {
                        switch (levelStates[i - 1]) {
                            case POINTS1:
                            case POINTS2:
                            case POINTS3:
                                paddedStates[i] = LevelState.UNLOCKED;
                                break;
                            case UNLOCKED:
                            case LOCKED:
                                paddedStates[i] = LevelState.LOCKED;
                                break;
                        }
                    } else {
                        paddedStates[i] = LevelState.LOCKED;
                    }
                }
                saveLevelStates(paddedStates);
                return paddedStates;
            }
        } else {
            // First run: only level 0 is playable.
            for (int i = 1; i < levelStates.length; i++) {
                levelStates[i] = LevelState.LOCKED;
            }
            levelStates[0] = LevelState.UNLOCKED;
        }
        // Saves even when nothing changed, so after the first load the key always exists.
        saveLevelStates(levelStates);
        return levelStates;
    }

    private void savePoints() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("com.dralavia.plumbernew.POINTS_PREF", points);
        editor.apply();
    }

    public LevelState[] getLevelStates() {
        return levelStates;
    }

    public int getPoints() {
        return points;
    }

    public LevelState getLevelState(int levelNumber) {
        System.out.println("STATES__ levelNumber = " + levelNumber);
        // Indexes past the last level report ALL_LEVELS_COMPLETED instead of reading beyond the
        // array.
        if (levelNumber >= 1008) {
            return LevelState.ALL_LEVELS_COMPLETED;
        }
        return levelStates[levelNumber];
    }

    /**
     * Calling this again for the same index adds another 30 points, because the previous state is
     * not checked.
     */
    public void completeDailyLevel(int index) {
        points += 30;
        dailyStates[index] = LevelState.POINTS3;
        savePoints();
        saveDailyStates(dailyStates);
    }

    public LevelState[] getDailyStates() {
        return dailyStates;
    }

    private void saveLevelStates(LevelState[] levelStates) {
        String states = gson.toJson(levelStates, LevelState[].class);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("com.dralavia.plumbernew.LEVELS_STATES_PREF", states);
        editor.apply();
    }

    /**
     * Scores a level with amount = stars * 10. A better or equal new score first removes the old
     * score's points. For example, POINTS1 with 3 stars subtracts 10, stores POINTS3 and adds 30,
     * a net gain of 20. POINTS3 with 1 star removes nothing, and since ordinal 3 > 1 nothing is
     * stored or added. LOCKED and UNLOCKED previous states remove nothing and always take the new
     * score. Any amount other than 10 or 20, including 0, maps to POINTS3.
     */
    public void setLevelPoints(int levelIndex, int stars) {
        LevelState levelState;
        int amount = stars * 10;
        LevelState previousState = this.levelStates[levelIndex];
        if (previousState != LevelState.UNLOCKED) {
            switch (previousState) {
                case POINTS1:
                    if (amount >= 10) {
                        points -= 10;
                        break;
                    }
                    break;
                case POINTS2:
                    if (amount >= 20) {
                        points -= 20;
                        break;
                    }
                    break;
                case POINTS3:
                    if (amount >= 30) {
                        points -= 30;
                        break;
                    }
                    break;
            }
        }
        if (amount == 10) {
            levelState = LevelState.POINTS1;
        } else if (amount == 20) {
            levelState = LevelState.POINTS2;
        } else {
            levelState = LevelState.POINTS3;
        }

        // UNLOCKED has a higher ordinal than every POINTS state, so it needs its own check to let
        // a first score be stored.
        if (previousState.ordinal() <= levelState.ordinal() || previousState == LevelState.UNLOCKED) {
            levelStates[levelIndex] = levelState;
            points += amount;
        }
        savePoints();
        saveLevelStates(levelStates);
    }

    /**
     * Overwrites the state directly and leaves the points unchanged.
     */
    public void setLevelState(int levelIndex, LevelState levelState) {
        this.levelStates[levelIndex] = levelState;
        saveLevelStates(levelStates);
    }

    /**
     * An out-of-range index is clamped to the last entry; with 8 entries, both 10 and -1 read
     * index 7. With an empty array the index is left unchanged.
     */
    public LevelState getDailyState(int index) {
        int safeIndex = index;
        if (!(0 == dailyStates.length || 0 <= safeIndex && safeIndex < dailyStates.length)) {
            safeIndex = dailyStates.length - 1;
        }
        return dailyStates[safeIndex];
    }

    private void saveDailyStates(LevelState[] dailyLevelStates) {
        String states = gson.toJson(dailyLevelStates, LevelState[].class);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("com.dralavia.plumbernew.DAILY_LEVELS_STATES_PREF", states);
        editor.apply();
    }
}
