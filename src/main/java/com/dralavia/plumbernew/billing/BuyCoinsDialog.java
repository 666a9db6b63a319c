/*
 * Shows a full-screen store dialog with six coin packs, a watch-video row and an optional sale
 * offer, sizing every part from the screen width. onCreateDialog loads the layout, creates a
 * BillingManager, reveals the rows and calls layoutViews, which sets sizes, margins, drawables and
 * click listeners. Coin rows buy through CoinLayoutClickListener and CoinButtonClickListener, the
 * sale through SaleClickListener, and CloseClickListener closes the dialog. The video row's
 * listener and enabled state come from setWatchVideoListener and setVideoAdLoaded.
 */
package com.dralavia.plumbernew.billing;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dralavia.plumbernew.PlumberGamePlay;
import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.dialogs.DailyOfferDialog;
import com.dralavia.plumbernew.housing_ad.ScreenUtil;

public class BuyCoinsDialog extends DialogFragment implements View.OnClickListener, ConnectionCallback {

    /**
     * The five id arrays are parallel, each with seven entries, and are indexed together in
     * layoutViews; the last entry is always the watch-video row. Position alone picks the product:
     * index 2 (coins400) launches coinProductIds[2].
     */
    private static final int[] coinLayoutIds = {
            R.id.coins100, R.id.coins250, R.id.coins400, R.id.coins1000, R.id.coins3000
            , R.id.coins10000, R.id.watchVideoLayout
    };
    private static final int[] itemIds = {
            R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5
            , R.id.item6, R.id.item7
    };
    private static final int[] coinButtonIds = {
            R.id.button099, R.id.button199, R.id.button299, R.id.button499, R.id.button999
            , R.id.button1999, R.id.watchVideoButton
    };
    private static final int[] coinBackgroundDrawables = {R.drawable.coins_099_button, R.drawable.coins_199_button
            , R.drawable.coins_35_button, R.drawable.coins_599_button, R.drawable.coins_999_button
            , R.drawable.coins_1999_button, R.drawable.coins_free_button};
    private static final int[] coinItemDrawables = {
            R.drawable.buy_250, R.drawable.buy_550, R.drawable.buy_1000
            , R.drawable.buy_2000, R.drawable.buy_4000, R.drawable.buy_10000,
            R.drawable.buy_watch_video
    };
    Dialog dialog;
    BillingManager billingManager;
    /**
     * layoutViews reads this at creation, so an ad loaded before the dialog exists still shows the
     * video row enabled.
     */
    private boolean videoAdLoaded = false;
    public View.OnClickListener watchVideoListener;

    /**
     * Static and -1 until layoutViews picks a sale; SaleClickListener indexes saleProductIds with
     * it.
     */
    static int selectedSaleIndex = -1;
    /**
     * Reset on every onCreateDialog and set by SaleClickListener; being static, it outlives the
     * dialog instance.
     */
    public static boolean saleClicked = false;

    private ImageView saleItemImage, oldPriceImage;
    private Button saleNewPriceButton;

    FirebaseAnalytics analytics;

    private void showSaleViews() {
        saleItemImage.setVisibility(View.VISIBLE);
        oldPriceImage.setVisibility(View.VISIBLE);
        saleNewPriceButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onConnected() {
        // Relies on the content view already being set, since each row is found in dialog.
        for (int layoutId : coinLayoutIds) {
            dialog.findViewById(layoutId).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Must come before onConnected and layoutViews, which both look up views in this layout.
        dialog.setContentView(R.layout.buy_coins_dialog);
        // Each dialog makes its own manager, whose constructor replaces the shared static client.
        billingManager = new BillingManager(getActivity());
        onConnected();
        saleClicked = false;
        analytics = FirebaseAnalytics.getInstance(getActivity().getApplicationContext());

        layoutViews();
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        ScreenUtil.setScreenSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public void onStart() {
        super.onStart();
        // saleNewPriceButton is assigned in layoutViews, which runs from onCreateDialog before
        // onStart; the animation starts even when the sale views are hidden.
        Animation anim = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                R.anim.new_game_icon_scale_anim);
        saleNewPriceButton.startAnimation(anim);
    }

    private void layoutViews() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ScreenUtil.setScreenSize(displayMetrics.widthPixels, displayMetrics.heightPixels);

        // On a 1080-pixel-wide screen the panel is 1026 by 1231; rows are 621 by 110 (1026/1.65,
        // then /5.6), the first row's top margin is 256 (1231/4.8) and the gap between rows 21
        // (1231/57).
        int mainLayoutWidth = (int) (ScreenUtil.getScreenWidth() * 0.95f);
        int mainLayoutHeight = (int) (mainLayoutWidth * 1.2f);

        RelativeLayout.LayoutParams mainLayoutParams = (RelativeLayout.LayoutParams) dialog.findViewById(R.id.mainLayout)
                .getLayoutParams();
        mainLayoutParams.width = mainLayoutWidth;
        mainLayoutParams.height = mainLayoutHeight;

        dialog.findViewById(R.id.mainLayout).setBackgroundResource(R.drawable.buy_coins_dialog_bg);

        int coinLayoutWidth = (int) (mainLayoutWidth / 1.65f);
        float buttonAR = 5.6f;

        int coinLayoutHeight = (int) (coinLayoutWidth / buttonAR);

        int coins100TopMargin = (int) (mainLayoutParams.height / 4.8f);
        int topMarginBetween = (int) (mainLayoutParams.height / 57f);
        for (int i = 0; i < coinLayoutIds.length; i++) {
            dialog.findViewById(coinLayoutIds[i]).getLayoutParams().width = coinLayoutWidth;
            dialog.findViewById(coinLayoutIds[i]).getLayoutParams().height = coinLayoutHeight;
            dialog.findViewById(itemIds[i]).setBackgroundResource(coinItemDrawables[i]);

            dialog.findViewById(coinButtonIds[i]).setBackgroundResource(coinBackgroundDrawables[i]);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialog
                    .findViewById(coinLayoutIds[i]).getLayoutParams();
            // Every row gets the small gap here; the first row's margin is overwritten after the
            // loop, so that step must stay after it.
            layoutParams.topMargin = topMarginBetween;

            // The video row takes watchVideoListener as it is now, so setWatchVideoListener must
            // run before creation; later calls never reach these views.
            if (i == coinLayoutIds.length - 1) {// for video ad
                dialog.findViewById(coinLayoutIds[i]).setOnClickListener(watchVideoListener);
                dialog.findViewById(coinButtonIds[i]).setOnClickListener(watchVideoListener);
                continue;
            }

            // Row and button both launch coinProductIds[i], for i from 0 to 5.
            dialog.findViewById(coinLayoutIds[i]).setOnClickListener(new CoinLayoutClickListener(this, i));
            dialog.findViewById(coinButtonIds[i]).setOnClickListener(new CoinButtonClickListener(this, i));
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialog
                .findViewById(coinLayoutIds[0]).getLayoutParams();
        layoutParams.topMargin = coins100TopMargin;

        // Applies the flag as it stood at creation; setVideoAdLoaded repeats these steps for later
        // changes.
        dialog.findViewById(R.id.watchVideoButton).setEnabled(videoAdLoaded);
        dialog.findViewById(R.id.watchVideoLayout).setEnabled(videoAdLoaded);
        if (!videoAdLoaded)
            dialog.findViewById(R.id.watchVideoButton).setBackgroundResource(R.drawable.free_pressed);
        else
            dialog.findViewById(R.id.watchVideoButton).setBackgroundResource(R.drawable.coins_free_button);

        dialog.findViewById(R.id.closeButton).setBackgroundResource(R.drawable.close_button);
        Button closeButton = (Button) dialog.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new CloseClickListener(this));
        closeButton.getLayoutParams().width = closeButton.getLayoutParams().height = (int)(mainLayoutHeight / 7.1f);


        saleItemImage = (ImageView) dialog.findViewById(R.id.saleItemImageView);
        oldPriceImage = (ImageView) dialog.findViewById(R.id.oldPrice);
        saleNewPriceButton = (Button) dialog.findViewById(R.id.saleNewPrice);
        if(!PlumberGamePlay.saleShown) {
            hideSaleViews();
        } else {
            showSaleViews();
            RelativeLayout.LayoutParams itemImageParams = (RelativeLayout.LayoutParams)saleItemImage.getLayoutParams();
            // The sale image is a square at 60% of the first row's margin, e.g. 153 for 256.
            int size = itemImageParams.width = itemImageParams.height = (int)(coins100TopMargin * 0.6f);
            int topMargin = ScreenUtil.widthPercent(3.0f);

            // Reuses the offer index DailyOfferDialog already holds, otherwise asks it to pick
            // one; that index selects the drawables here and the product in SaleClickListener.
            if(DailyOfferDialog.getOfferIndex() == -1) {
                selectedSaleIndex = DailyOfferDialog.pickOfferIndex(getActivity());
            } else {
                selectedSaleIndex = DailyOfferDialog.getOfferIndex();
            }

            saleItemImage.setBackgroundResource(DailyOfferDialog.saleDrawables[selectedSaleIndex]);

            int dailyLayoutHeight = (int) (mainLayoutParams.height / 5.1f);
            // The top band is 241 tall for a 1231 panel (1231/5.1); with a 153 image, (241-153)/2
            // = 44 is added to the margin so the image sits centred in it.
            topMargin += (dailyLayoutHeight - itemImageParams.height) / 2;
            dialog.findViewById(R.id.topLayout).getLayoutParams().height = dailyLayoutHeight;
            itemImageParams.topMargin = topMargin;
            itemImageParams.rightMargin = ScreenUtil.widthPercentStrict(3.0f);

            oldPriceImage.setBackgroundResource(DailyOfferDialog.priceTagDrawables[selectedSaleIndex]);
            saleNewPriceButton.setBackgroundResource(DailyOfferDialog.buyButtonDrawables[selectedSaleIndex]);

            RelativeLayout.LayoutParams oldPriceParams = (RelativeLayout.LayoutParams)oldPriceImage.getLayoutParams();

            RelativeLayout.LayoutParams buyButtonParams = (RelativeLayout.LayoutParams)saleNewPriceButton.getLayoutParams();

            final float bgAR = 1.54f;
            final float buyAR = 2.05f;
            final float oldPriceAR = 1.63f;
            // Tag and button share one width, e.g. 153*1.54*0.70 = 164; heights follow their
            // aspect ratios, 164/2.05 = 80 for the button and 164/1.63 = 100 for the tag.
            oldPriceParams.width = buyButtonParams.width = (int) (size * bgAR * 0.70f);
            buyButtonParams.height = (int) (oldPriceParams.width / buyAR);
            oldPriceParams.height = (int) (oldPriceParams.width / oldPriceAR);

            // Both are centred on the image: the tag drops (153-100)/2 = 26 and the button
            // (153-80)/2 = 36 below the image's top margin.
            oldPriceParams.topMargin = topMargin + (itemImageParams.height - oldPriceParams.height) / 2;
            buyButtonParams.topMargin = topMargin + (itemImageParams.height - buyButtonParams.height) / 2;
            oldPriceParams.leftMargin = buyButtonParams.leftMargin = ScreenUtil.widthPercentStrict(3.0f);

            saleNewPriceButton.setOnClickListener(new SaleClickListener(this));
        }
    }

    final void notifyDismissed() {
        // Only a PlumberGamePlay host has its watch-video flag cleared.
        if(getActivity() instanceof PlumberGamePlay) {
            ((PlumberGamePlay) getActivity()).setWatchVideoDialogShown(false);
        }
    }

    private void hideSaleViews() {
        saleItemImage.setVisibility(View.GONE);
        oldPriceImage.setVisibility(View.GONE);
        saleNewPriceButton.setVisibility(View.GONE);
    }

    public void setWatchVideoListener(View.OnClickListener watchVideoListener) {
        this.watchVideoListener = watchVideoListener;
    }

    public void setVideoAdLoaded(boolean videoAdLoaded) {
        // Stored first so layoutViews applies it if the dialog isn't built yet; the view update
        // waits until the dialog and its video button exist.
        this.videoAdLoaded = videoAdLoaded;
        if (dialog == null || dialog.findViewById(R.id.watchVideoButton) == null)
            return;

        dialog.findViewById(R.id.watchVideoButton).setEnabled(videoAdLoaded);
        dialog.findViewById(R.id.watchVideoLayout).setEnabled(videoAdLoaded);
        System.out.println("mMediationAdLoaded = " + videoAdLoaded);

        if (!this.videoAdLoaded)
            dialog.findViewById(R.id.watchVideoButton).setBackgroundResource(R.drawable.free_pressed);
        else
            dialog.findViewById(R.id.watchVideoButton).setBackgroundResource(R.drawable.coins_free_button);
    }
}
