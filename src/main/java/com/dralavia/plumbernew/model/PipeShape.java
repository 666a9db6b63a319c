/*
 * Finer than PipeType: TubePipe and AnglePipe share a type but return separate shapes.
 */
package com.dralavia.plumbernew.model;

public enum PipeShape {
	TUBE, ANGLE, DOUBLE_TUBE, DOUBLE_ANGLE, VALVE, END_TUBE, EMPTY_TUBE
}
