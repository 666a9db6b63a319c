/*
 * Method-less interface; GameConfig keeps one instance in its static callback field.
 */
package com.dralavia.plumbernew;

public interface GameCallback {
}
