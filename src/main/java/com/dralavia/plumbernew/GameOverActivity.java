/*
 * Screen shown after a game ends, with a menu button and two text labels drawn in the bundled
 * Dimbo font. onCreate inflates the layout, wires the menu button, passes the display size to
 * ScreenUtil, and then sizes the texts and the button with ScreenUtil's diagonal and percent
 * helpers. The screen size is therefore set before any of the percent-based sizing calls run.
 */
package com.dralavia.plumbernew;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralavia.plumbernew.housing_ad.ScreenUtil;

public class GameOverActivity extends Activity {
    /**
     * Reads the real display metrics in pixels and hands the width and height to ScreenUtil;
     * onCreate calls it before every ScreenUtil sizing call.
     */
    private void initScreenScaling() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ScreenUtil.setScreenSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_over_activity);

        findViewById(R.id.menuButton).setOnClickListener(new FinishOnClickListener(this));

        // The font is loaded from the app's assets, and a missing file makes createFromAsset
        // throw.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/DimboRegular.ttf");

        initScreenScaling();
        RelativeLayout.LayoutParams layoutParams;
        // The button's RelativeLayout parameters are edited in place below; because this happens
        // in onCreate, before the first layout pass, no setLayoutParams call follows.
        layoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.menuButton).getLayoutParams();

        ((TextView) findViewById(R.id.completedText)).setTextSize(ScreenUtil.diagonalScale(getWindowManager(), 44));
        ((TextView) findViewById(R.id.completedText)).setTypeface(font);

        ((TextView) findViewById(R.id.gameOverText)).setTextSize(ScreenUtil.diagonalScale(getWindowManager(), 30));
        ((TextView) findViewById(R.id.gameOverText)).setTypeface(font);

        // The button height scales with screen width, its width uses the strict width percent, and
        // its bottom margin scales with the screen diagonal.
        layoutParams.height = ScreenUtil.widthPercent(20.0F);
        layoutParams.width = ScreenUtil.widthPercentStrict(40.0F);
        layoutParams.bottomMargin = ScreenUtil.diagonalPercent(20.0F);
    }
}
