/*
 * A fixed cell that accepts no flow in; asked with NO_WAY as the entrance, it returns the side it
 * faces, and rotate does nothing, so that side stays as loaded.
 */
package com.dralavia.plumbernew.model;

public class ValvePipe extends Pipe {

    public ValvePipe(int state) {
        super(state);
    }

    @Override
    public Direction getExit(Direction entrance) {
        // Any real entrance is refused, so a path that reaches this cell stops there.
        if (entrance != Direction.NO_WAY)
            return Direction.NO_WAY;
        switch (state) {
            case 0:
                return Direction.UP;
            case 1:
                return Direction.RIGHT;
            case 2:
                return Direction.DOWN;
            case 3:
                return Direction.LEFT;
        }
        return Direction.NO_WAY;
    }

    /**
     * stateCount stays 0, so the base rotate's modulo would throw ArithmeticException; the empty
     * override avoids it.
     */
    @Override
    public void rotate() {
    }

    @Override
    public PipeType getType() {
        return PipeType.VALVE;
    }

    @Override
    public PipeShape getShape() {
        return PipeShape.VALVE;
    }

    @Override
    public String toString() {
        switch (state) {
            case 0:
                return "|S";
            case 1:
                return "S-";
            case 2:
                return "S|";
            case 3:
                return "-S";
        }
        return "X";
    }

    @Override
    public int getTypeId() {
        return 5;
    }
}
