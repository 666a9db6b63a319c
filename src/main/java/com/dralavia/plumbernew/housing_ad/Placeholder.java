/*
 * An empty package-private class with no fields or methods.
 */
package com.dralavia.plumbernew.housing_ad;

class Placeholder {
}
