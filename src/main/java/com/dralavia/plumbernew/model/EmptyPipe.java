/*
 * A blank cell that inherits TubePipe's two states, so it still rotates, yet getExit returns
 * NO_WAY for every entrance and toString prints two spaces.
 */
package com.dralavia.plumbernew.model;

public class EmptyPipe extends TubePipe {

    public EmptyPipe(int state) {
        super(state);
    }

    @Override
    public Direction getExit(Direction entrance) {
        return Direction.NO_WAY;
    }

    @Override
    public PipeType getType() {
        return PipeType.EMPTY;
    }

    @Override
    public PipeShape getShape() {
        return PipeShape.EMPTY_TUBE;
    }

    @Override
    public int getTypeId() {
        return 7;
    }


	@Override
	public String toString() {
		return "  ";
	}

}
