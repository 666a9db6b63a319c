/*
 * Coarse pipe category: straight, elbow and double pipes all report TUBE from getType.
 */
package com.dralavia.plumbernew.model;

public enum PipeType {
    TUBE, VALVE, END, EMPTY
}
