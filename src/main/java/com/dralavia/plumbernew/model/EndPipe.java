/*
 * The goal cell: getExit answers FINISH for any entrance, whatever its state, and rotate is
 * overridden to do nothing.
 */
package com.dralavia.plumbernew.model;

public class EndPipe extends Pipe {

    public EndPipe(int state) {
        super(state);
    }

    @Override
    public Direction getExit(Direction entrance) {
        return Direction.FINISH;
    }

    /**
     * stateCount is left at 0 here, so the base rotate's modulo would throw ArithmeticException;
     * this empty override keeps the state fixed.
     */
    @Override
    public void rotate() {
    }

    @Override
    public PipeType getType() {
        return PipeType.END;
    }

    @Override
    public PipeShape getShape() {
        return PipeShape.END_TUBE;
    }

	@Override
	public String toString() {
		switch (state) {
		case 0:
			return "|F";
		case 1:
			return "F-";
		case 2:
			return "F|";
		case 3:
			return "-F";
		}
		return "X";
	}

    @Override
    public int getTypeId() {
        return 6;
    }
}
