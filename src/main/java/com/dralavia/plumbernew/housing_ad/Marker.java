/*
 * An empty interface; implementing it adds no methods or behavior.
 */
package com.dralavia.plumbernew.housing_ad;

public interface Marker {
	
}
