/*
 * Coin balance persisted in SharedPreferences under a preference file and key derived from the
 * wallet's name. The constructor sets the starting balance and then calls loadCoins, which
 * replaces it with any stored value and writes the result straight back. Every change to the
 * balance is saved at once, and the public balance methods apart from loadCoins are synchronized
 * on the wallet.
 */
package com.dralavia.plumbernew;

import android.content.Context;
import android.content.SharedPreferences;

public class Wallet {
    // region members
    private String name;
    private Context context;
    private int coins;
    private final String preferencesName;
    private final String coinsKey;
    // endregion

    // region constructors
    public Wallet(String name, Context context) {
        this(name, context, 0);
    }

    public Wallet(String name, Context context, int startCoins) {
        System.out.println("COINS = startCoins" + startCoins);
        this.name = name;
        this.context = context;
        coins = startCoins;
        // Building both names from the wallet name gives wallets with different names separate
        // files and keys.
        preferencesName = this.name + "\u2024" + "wallet_preference_name";
        coinsKey = this.name + "\u2024" + "wallet.coins";

        // A stored balance takes priority over startCoins. On the first run, new Wallet("x", ctx,
        // 50) saves and keeps 50; if 20 is already stored, the balance becomes 20.
        loadCoins();
    }
    // endregion

    // region public methods
    public synchronized void addCoins(final int coins) {
        System.out.println("COINS___ coins = " + coins);
        // Zero or negative amounts are ignored, so this method can never lower the balance.
        if (coins > 0) {
            this.coins += coins;
            saveCoins();
        }
    }

    public void loadCoins() {
        SharedPreferences prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        // The current balance is used as the default, so startCoins remains when nothing has been
        // stored yet.
        coins = prefs.getInt(coinsKey, coins);
        System.out.println("COINS = " + coins);
        saveCoins();
    }

    /**
     * Returns false and leaves the balance unchanged for negative amounts or amounts above the
     * balance; with 30 coins, spending 30 leaves 0, and spending 31 fails.
     */
    public synchronized boolean spendCoins(final int coins) {
        if (canSpend(coins)) {
            this.coins -= coins;
            saveCoins();
            return true;
        }

        return false;
    }

    public synchronized int getCoins() {
        return coins;
    }

    public synchronized boolean canSpend(final int coins) {
        return coins >= 0 && coins <= this.coins;
    }
    // endregion

    public synchronized void saveCoins() {
        SharedPreferences prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(coinsKey, coins);
        editor.apply();
    }
}
