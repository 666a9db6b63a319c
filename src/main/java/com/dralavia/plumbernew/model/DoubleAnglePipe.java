/*
 * Two elbows in one cell that together connect all four sides; stateCount 2 flips between the two
 * pairings, so every side has an exit in either state.
 */
package com.dralavia.plumbernew.model;

public class DoubleAnglePipe extends Pipe {

    public DoubleAnglePipe(int state) {
        super(state);
        stateCount = 2;
    }

    @Override
    public Direction getExit(Direction entrance) {
        // State 0 joins UP with RIGHT and LEFT with DOWN; state 1 joins RIGHT with DOWN and LEFT
        // with UP. Example: entering from LEFT exits DOWN in state 0 and UP in state 1.
        switch (state) {
            case 0:
                if (entrance == Direction.UP)
                    return Direction.RIGHT;
                else if (entrance == Direction.RIGHT)
                    return Direction.UP;
                else if (entrance == Direction.LEFT)
                    return Direction.DOWN;
                else if (entrance == Direction.DOWN)
                    return Direction.LEFT;
                break;
            case 1:
                if (entrance == Direction.RIGHT)
                    return Direction.DOWN;
                else if (entrance == Direction.DOWN)
                    return Direction.RIGHT;
                else if (entrance == Direction.LEFT)
                    return Direction.UP;
                else if (entrance == Direction.UP)
                    return Direction.LEFT;
                break;
        }
        // Only a NO_WAY or FINISH entrance, or a state other than 0 or 1, reaches here.
        return Direction.NO_WAY;
    }

    @Override
    public PipeType getType() {
        return PipeType.TUBE;
    }

    @Override
    public PipeShape getShape() {
        return PipeShape.DOUBLE_ANGLE;
    }

    @Override
    public String toString() {
        switch (state) {
            case 0:
                return "()";
            case 1:
                return ")(";
        }
        return "X";
    }

    @Override
    public int getTypeId() {
        return 4;
    }

}
