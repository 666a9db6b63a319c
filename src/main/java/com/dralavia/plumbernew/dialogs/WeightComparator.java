/*
 * Orders GameInfo by ascending probability by subtracting the two ints; loadHousingAds uses it to
 * sort candidates before its weighted pick.
 */
package com.dralavia.plumbernew.dialogs;

import com.dralavia.plumbernew.housing_ad.GameInfo;

import java.util.Comparator;

final class WeightComparator implements Comparator<GameInfo> {
    @Override
    public int compare(GameInfo o1, GameInfo o2) {
        return o1.probability - o2.probability;
    }
}
