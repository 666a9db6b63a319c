/*
 * Sorts games by descending probability, matching GameInfo's natural order; the stored task
 * reference plays no part in the comparison.
 */
package com.dralavia.plumbernew.housing_ad;

import java.util.Comparator;

class ProbabilityComparator implements Comparator<GameInfo> {
    final MoreGames.GameListTask task;

    ProbabilityComparator(MoreGames.GameListTask task) {
        this.task = task;
    }

    @Override
    public int compare(GameInfo lhs, GameInfo rhs) {
        return rhs.probability - lhs.probability;
    }
}
