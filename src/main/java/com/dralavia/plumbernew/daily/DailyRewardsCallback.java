/*
 * Declares an empty public interface with no methods.
 */
package com.dralavia.plumbernew.daily;

public interface DailyRewardsCallback {
	
}
