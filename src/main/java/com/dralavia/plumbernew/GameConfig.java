package com.dralavia.plumbernew;

/**
 * Mutable static game state shared by the whole process, with no synchronisation.
 */
public class GameConfig {
    public static int highScore = 0;
    public static int level;
    public static int maxLives = 10;
    public static long bigAdFrequency = 180000L;
    public static long menuOpenedAtMillis = 0;
    public static boolean signedIn = false;
    /**
     * -1 until the time server has given the day.
     */
    public static int dailyDayOfYear = -1;
    public static boolean adsEnabled = true;
    public static boolean gameOver = false;
    /**
     * Seconds before the sale offer: 15 * 60 is 15 minutes.
     */
    public static long saleDelaySeconds = 15 * 60;
    public static GameCallback callback;
}
