/*
 * A straight tube that is vertical in state 0 and horizontal in state 1; stateCount 2 makes rotate
 * toggle between them, and EmptyPipe inherits the same two states.
 */
package com.dralavia.plumbernew.model;

public class TubePipe extends Pipe {

    public TubePipe(int state) {
        super(state);
        stateCount = 2;
    }

    @Override
    public Direction getExit(Direction entrance) {
        // Example: in state 0 an entrance from DOWN exits UP, while LEFT finds NO_WAY because the
        // tube is vertical.
        switch (state) {
            case 0:
                if (entrance == Direction.DOWN)
                    return Direction.UP;
                if (entrance == Direction.UP)
                    return Direction.DOWN;
                break;
            case 1:
                if (entrance == Direction.LEFT)
                    return Direction.RIGHT;
                if (entrance == Direction.RIGHT)
                    return Direction.LEFT;
        }
        return Direction.NO_WAY;
    }

    @Override
    public PipeType getType() {
        return PipeType.TUBE;
    }

    @Override
    public PipeShape getShape() {
        return PipeShape.TUBE;
    }

    @Override
    public String toString() {
        switch (state) {
            case 0:
                return "||";
            case 1:
                return "--";
        }
        return "X";
    }

    @Override
    public int getTypeId() {
        return 1;
    }

}
