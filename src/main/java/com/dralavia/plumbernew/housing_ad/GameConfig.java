/*
 * Holds shared static settings: the game list server address and the game cache that GameFetcher
 * fills after a successful download.
 */
package com.dralavia.plumbernew.housing_ad;

import java.util.ArrayList;

public class GameConfig {

    static String url = "https://www.games-portal.example/php/more_games_DB.php";

    public static double defaultScale = 1.0;
    public static double maxScale = 4.0;
    public static boolean loaded;

    public static ArrayList<GameInfo> cachedGames;

}
