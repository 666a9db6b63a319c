/*
 * Reaches the packages screen from the main menu's play button, opens the coins dialog, and drives
 * purchases through the billing client's completePurchase hook. Tapping a pack button alone
 * changes nothing. Completing the third product credits 1000 coins, sets the ads-removed flag,
 * hides the ad view and updates the coins button. The first two products credit 250 and 550 and
 * leave ads on.
 */
package com.dralavia.plumbernew.billing;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.android.billingclient.api.BillingClient;
import com.dralavia.plumbernew.GameConfig;
import com.dralavia.plumbernew.MainMenu;
import com.dralavia.plumbernew.PlumberGamePlay;
import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.Wallet;
import com.dralavia.plumbernew.packages_menu.PackagesMenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The coins button of the packages screen (reached from the main menu's play button) and its
 * BuyCoinsDialog. German locale: a first launch in the EEA asks no time server, so no daily
 * reward changes the coins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de-rDE")
public class BuyCoinsDialogTest {
    private PackagesMenuActivity packages;
    private BuyCoinsDialog dialog;

    @Before
    public void setUp() {
        // Other tests in the process may have turned ads off or marked the sale as shown, so both
        // are reset before the menu starts.
        GameConfig.adsEnabled = true;
        PlumberGamePlay.saleShown = false;
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        menu.findViewById(R.id.playButton).performClick();
        // The play click queues the packages intent, and building the activity from it follows the
        // same navigation.
        Intent toPackages = shadowOf(menu).getNextStartedActivity();
        packages = Robolectric.buildActivity(PackagesMenuActivity.class, toPackages).setup().get();
        packages.findViewById(R.id.coinsButton).performClick();
        // The dialog fragment is added through posted work, so the looper must run before
        // findFragmentByTag can return it.
        idle();
        dialog = (BuyCoinsDialog) packages.getFragmentManager().findFragmentByTag("buy_coins");
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void packBuysNothingUntilPaidThenLargePackCreditsAndRemovesAds() {
        int before = coins();
        // The button only starts a purchase, so coins stay the same until the purchase is
        // completed.
        dialog.getDialog().findViewById(R.id.button099).performClick();
        idle();
        assertEquals(before, coins());

        // Index 2 is the large pack, worth 1000 coins and the one that removes ads.
        BillingClient.completePurchase(BillingManager.coinProductIds[2]);
        idle();
        assertEquals(before + 1000, coins());
        assertTrue(BillingManager.billingClient.a(BillingClient.SkuType.INAPP).a().isEmpty());
        assertTrue(adsRemovedFlag());
        // The open packages screen reacts at once: the ad view is gone and the coins button shows
        // the new total.
        assertEquals(View.GONE, packages.findViewById(R.id.adView).getVisibility());
        assertEquals(String.valueOf(before + 1000),
                ((Button) packages.findViewById(R.id.coinsButton)).getText().toString());
    }

    @Test
    public void smallPacksCreditCoinsButKeepAds() {
        int before = coins();
        BillingClient.completePurchase(BillingManager.coinProductIds[0]);
        BillingClient.completePurchase(BillingManager.coinProductIds[1]);
        idle();
        // Both small packs together add 250 + 550 = 800.
        assertEquals(before + 250 + 550, coins());
        assertFalse(adsRemovedFlag());
        assertTrue(GameConfig.adsEnabled);
        assertEquals(View.VISIBLE, packages.findViewById(R.id.adView).getVisibility());
    }

    private int coins() {
        // A new Wallet reads the stored balance each time, so this reflects the saved value rather
        // than an in-memory copy.
        return new Wallet("com.dralavia.plumbernew", packages.getApplicationContext()).getCoins();
    }

    private boolean adsRemovedFlag() {
        return packages.getSharedPreferences("com.dralavia.plumbernew.preferences", 0)
                .getBoolean("com.dralavia.plumbernew.NEED_TO_REMOVE_ADS", false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
