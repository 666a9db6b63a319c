/*
 * Page listener for HousingDialog's pager. Its b checks the indicator at the index it receives and
 * ignores indexes past the indicator array; the other two callbacks do nothing.
 */
package com.dralavia.plumbernew.dialogs;

import androidx.viewpager.widget.ViewPager;

class HousingPageListener implements ViewPager.OnPageChangeListener {
    final HousingDialog dialog;

    HousingPageListener(HousingDialog housingDialog) {
        this.dialog = housingDialog;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void b(int i) {
        // The bound check keeps an index with no indicator from throwing.
        if(i<dialog.indicators.length) {
            dialog.indicators[i].setChecked(true);
        }
    }

    @Override
    public void a(int i) {

    }
}
