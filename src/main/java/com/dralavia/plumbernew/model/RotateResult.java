/*
 * Outcome categories for an attempt to rotate a board cell.
 */
package com.dralavia.plumbernew.model;

public enum RotateResult {
	ROTATED,
	NO_PATH_FOUND,
	PATH_FOUND,
	CANNOT_ROTATE
}
