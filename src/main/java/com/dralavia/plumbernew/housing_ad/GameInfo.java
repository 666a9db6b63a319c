/*
 * Holds one advertised game's display data and orders games by probability, highest first: with
 * probabilities 7 and 3, compareTo puts the 7 entry first.
 */
package com.dralavia.plumbernew.housing_ad;

import android.graphics.Bitmap;

public class GameInfo implements Comparable<GameInfo> {
		public String gameName;
		public String webUrl;
		public int probability;
		public Bitmap icon;
		String pictureUrl;
		String largePictureUrl;
		public boolean wasInstalled = false;

		@Override
		public int compareTo(GameInfo another) {
			return another.probability - this.probability;
		}
		
		@Override
		public String toString() {
			return this.gameName + ", prob = "+ this.probability + ", wasInstalled = " + this.wasInstalled;
		}
	}
