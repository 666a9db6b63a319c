/*
 * Holds one board cell's position, shape, a Direction and whether it is connected; all fields are
 * public and can change after construction.
 */
package com.dralavia.plumbernew.model;

public class PipeCell {

	public int row;
	public int column;
	public PipeShape shape;
	public Direction direction;

	public boolean connected;

	public PipeCell(int row, int column, PipeShape shape, Direction direction, boolean connected) {
		super();
		this.row = row;
		this.column = column;
		this.shape = shape;
		this.direction = direction;
		this.connected = connected;
	}

}
