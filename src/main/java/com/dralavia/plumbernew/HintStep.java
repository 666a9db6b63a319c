package com.dralavia.plumbernew;

/**
 * One tile of a level's solution: its position and the state it has when the puzzle is solved.
 */
public class HintStep {
    private int row;
    private int column;
    private int rotation;

    /**
     * rotation is the tile's solved state, given to Pipe.setState, not a count of turns.
     */
    public HintStep(int row, int column, int rotation) {
        this.row = row;
        this.column = column;
        this.rotation = rotation;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public int getRotation() {
        return rotation;
    }
}
