package com.dralavia.plumbernew;

/**
 * Mutable static game state shared by the whole process, with no synchronisation.
 */
public class GameConfig {
    public static int highScore = 0;
    public static int level;
    public static int maxLives = 10;
    public static long timeLimitMillis = 180000L;
    public static long elapsedMillis = 0;
    public static boolean paused = false;
    /**
     * -1 means nothing is selected.
     */
    public static int selectedIndex = -1;
    public static boolean soundEnabled = true;
    public static boolean gameOver = false;
    /**
     * 15 * 60 is 900 seconds, while timeLimitMillis is in milliseconds: 180000 ms is 3 minutes.
     */
    public static long bonusTimeSeconds = 15 * 60;
    public static GameCallback callback;
}
