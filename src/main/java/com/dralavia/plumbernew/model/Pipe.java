package com.dralavia.plumbernew.model;

/**
 * Basic class that represents game cell (pipe).
 */
public abstract class Pipe {

    /**
     * Rotation index, meaningful from 0 to stateCount - 1; setState does not check the range.
     */
    protected int state;
    /**
     * Zero unless a subclass sets it; the base rotate must only run when it is positive.
     */
    protected int stateCount;

    public Pipe(int state) {
        super();
        this.state = state;
    }

    /**
     * Return the exit side of pipe
     */
    public abstract Direction getExit(Direction entrance);

    /**
     * Wraps to zero, so a four-state pipe goes 0, 1, 2, 3, 0.
     */
    public void rotate() {
        state = (state + 1) % stateCount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns {@link PipeType} of Pipe
     */
    public abstract PipeType getType();

    /**
     * Return pipe shape
     */
    public abstract PipeShape getShape();

    /**
     * Return type id of pipe
     */
    public abstract int getTypeId();

}
