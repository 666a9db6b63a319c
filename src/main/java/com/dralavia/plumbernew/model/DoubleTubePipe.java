/*
 * A crossing of two straight tubes where flow leaves by the side opposite its entrance; stateCount
 * is 2, but getExit never reads state, so rotation only changes the glyph from toString.
 */
package com.dralavia.plumbernew.model;

public class DoubleTubePipe extends Pipe {

    public DoubleTubePipe(int state) {
        super(state);
        stateCount = 2;
    }

    @Override
    public Direction getExit(Direction entrance) {
        // Passes straight through in every state
        if (entrance == Direction.DOWN)
            return Direction.UP;
        if (entrance == Direction.UP)
            return Direction.DOWN;
        if (entrance == Direction.LEFT)
            return Direction.RIGHT;
        if (entrance == Direction.RIGHT)
            return Direction.LEFT;
        // Only NO_WAY or FINISH as entrance reaches this line.
        return Direction.NO_WAY;
    }

    @Override
    public PipeType getType() {
        return PipeType.TUBE;
    }

    @Override
    public PipeShape getShape() {
        return PipeShape.DOUBLE_TUBE;
    }

    @Override
    public String toString() {
        switch (state) {
            case 0:
                return "##";
            case 1:
                return "HH";
        }
        return "X";
    }

    @Override
    public int getTypeId() {
        return 3;
    }
}
