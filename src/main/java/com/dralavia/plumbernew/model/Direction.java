/*
 * Pipe sides, plus NO_WAY for a blocked side and FINISH, which EndPipe returns as its exit.
 */
package com.dralavia.plumbernew.model;

public enum Direction {
	UP,
	DOWN,
	RIGHT,
    LEFT,
    NO_WAY, FINISH
}
