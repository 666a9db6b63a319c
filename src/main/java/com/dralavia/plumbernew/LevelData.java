/*
 * Holds one level's definition: its size, a grid of ints, an optional grid of states, the hint
 * pipes, the level number and a time limit. Getters return the stored references, so callers share
 * the arrays and the list with this object.
 */
package com.dralavia.plumbernew;

import java.util.ArrayList;

public class LevelData {
    private int[][] grid;
    private int height;
    private int width;
    private ArrayList<HintStep> pipes;
    private int number;
    private int[][] states;
    private int timeLimit;

    /**
     * With this constructor, states stays null and timeLimit stays 0.
     */
    public LevelData(int width, int height, int[][] grid, ArrayList<HintStep> pipes, int number) {
        this.grid = grid;
        this.height = height;
        this.width = width;
        this.pipes = pipes;
        this.number = number;
    }

    /**
     * This constructor delegates the shared fields to the five-argument one and then adds states
     * and timeLimit.
     */
    public LevelData(int width, int height, int[][] grid, int[][] states, ArrayList<HintStep> pipes, int number,
                     int timeLimit) {
        this(width, height, grid, pipes, number);
        this.states = states;
        this.timeLimit = timeLimit;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Returns the array itself, not a copy, so changes made by the caller show up here too.
     */
    public int[][] getGrid() {
        return grid;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ArrayList<HintStep> getPipes() {
        return pipes;
    }

    public int[][] getStates() {
        return states;
    }

    public int getTimeLimit() {
        return timeLimit;
    }
}
