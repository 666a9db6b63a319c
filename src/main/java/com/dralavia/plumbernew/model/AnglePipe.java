/*
 * A quarter-turn elbow that links two adjacent sides; with stateCount 4, Pipe.rotate steps the
 * state 0, 1, 2, 3, 0, turning the elbow a quarter clockwise each time.
 */
package com.dralavia.plumbernew.model;

public class AnglePipe extends Pipe {

    public AnglePipe(int state) {
        super(state);
        stateCount = 4;
    }

    @Override
    public Direction getExit(Direction entrance) {
        // Pairs by state: 0 UP and RIGHT, 1 RIGHT and DOWN, 2 DOWN and LEFT, 3 LEFT and UP;
        // entering either side of the pair leaves by the other, so state 1 entered from DOWN exits
        // RIGHT.
        switch (state) {
            case 0:
                if (entrance == Direction.UP)
                    return Direction.RIGHT;
                if (entrance == Direction.RIGHT)
                    return Direction.UP;
                break;
            case 1:
                if (entrance == Direction.RIGHT)
                    return Direction.DOWN;
                else if (entrance == Direction.DOWN)
                    return Direction.RIGHT;
                break;
            case 2:
                if (entrance == Direction.LEFT)
                    return Direction.DOWN;
                else if (entrance == Direction.DOWN)
                    return Direction.LEFT;
                break;
            case 3:
                if (entrance == Direction.LEFT)
                    return Direction.UP;
                else if (entrance == Direction.UP)
                    return Direction.LEFT;
                break;
        }
        // Reached for a side the elbow does not touch or a state outside 0 to 3.
        return Direction.NO_WAY;
    }

    @Override
    public PipeType getType() {
        return PipeType.TUBE;
    }

    @Override
    public PipeShape getShape() {
        return PipeShape.ANGLE;
    }

    @Override
    public String toString() {
        switch (state) {
            case 0:
                return "|_";
            case 1:
                return "|-";
            case 2:
                return "-|";
            case 3:
                return "_|";
        }
        return "X";
    }

    @Override
    public int getTypeId() {
        return 2;
    }

}
