/*
 * Centers an Of around the media view. Once ad info arrives, it sizes the media to the screen
 * width and the aspect ratio, capped so that at least pj.a pixels of screen height remain.
 */
package com.facebook.ads.internal;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.FrameLayout;

class Nf extends ox {
    /**
     * Screen width is read once, when the class loads. A later change in display size does not
     * update it.
     */
    private static final int f = Resources.getSystem().getDisplayMetrics().widthPixels;
    private final Of g;
    /**
     * Media height set by a(...). It stays 0 until a positive aspect ratio arrives.
     */
    private int h;

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public int getExactMediaHeightIfAvailable() {
        return this.h;
    }

    public Nf(oz environment, au adData) {
        super(environment, adData, true);
        this.g = new Of(environment.a(), environment.d());
        this.g.a(environment.h(), environment.i());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = 17;
        addView(this.g, layoutParams);
    }

    @Override
    public void a(ay adInfo, String text, double aspectRatio, Bundle bundle) {
        super.a(adInfo, text, aspectRatio, bundle);
        // A non-positive ratio leaves the media height unchanged.
        if (aspectRatio > 0.0d) {
            int screenHeight = lg.a.heightPixels;
            // Example: f=1080, ox.a=24 and ratio 1.5 give (1080-48)/1.5 = 688. With screenHeight
            // 1920 and pj.a 300, 688 is kept, while 1700 would be clamped to 1620.
            int height = (int) (((double) (f - (ox.a * 2))) / aspectRatio);
            if (((double) (screenHeight - height)) < ((double) pj.a)) {
                height = screenHeight - pj.a;
            }
            this.g.a(height);
            this.h = height;
        }
    }
}
