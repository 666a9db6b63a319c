package com.dralavia.plumbernew.packages_menu;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Fades and shrinks a page as it moves away from the centre of the pager.
 */
public class PackagesPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Clamped at one page away, so pages further out stay at alpha 0.5 and scale 0.85; at
        // position 0.4 they get alpha 0.8 and scale 0.94.
        float distance = Math.min(Math.abs(position), 1f);
        page.setAlpha(1f - distance * 0.5f);
        page.setScaleX(1f - distance * 0.15f);
        page.setScaleY(1f - distance * 0.15f);
    }
}
