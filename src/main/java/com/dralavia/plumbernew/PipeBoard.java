package com.dralavia.plumbernew;

import com.dralavia.plumbernew.model.AnglePipe;
import com.dralavia.plumbernew.model.Direction;
import com.dralavia.plumbernew.model.DoubleAnglePipe;
import com.dralavia.plumbernew.model.DoubleTubePipe;
import com.dralavia.plumbernew.model.EmptyPipe;
import com.dralavia.plumbernew.model.EndPipe;
import com.dralavia.plumbernew.model.Pipe;
import com.dralavia.plumbernew.model.PipeCell;
import com.dralavia.plumbernew.model.PipeShape;
import com.dralavia.plumbernew.model.PipeType;
import com.dralavia.plumbernew.model.RotateResult;
import com.dralavia.plumbernew.model.TubePipe;
import com.dralavia.plumbernew.model.ValvePipe;

import java.util.ArrayList;

/**
 * The board of c/ pipes, [row][column]: follows the water from the valve, turns tiles and keeps
 * the solution for the two hints.
 */
public class PipeBoard {
    /**
     * Open side of a valve or an end by its state, as ValvePipe.getExit gives it.
     */
    private static final Direction[] SIDES = {Direction.UP, Direction.RIGHT, Direction.DOWN, Direction.LEFT};

    private Pipe[][] tiles;
    private int rows;
    private int columns;
    private ArrayList<HintStep> solution = new ArrayList<>();
    private int hintsGiven;
    private boolean removeHintUsed;

    public PipeBoard(int[][] cells, int[][] states, int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        tiles = new Pipe[rows][columns];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                int state = states[r][c];
                // Type ids 1 to 6 pick the pipe class; any other id, 0 included, gives an empty
                // tile.
                switch (cells[r][c]) {
                    case 1: tiles[r][c] = new TubePipe(state); break;
                    case 2: tiles[r][c] = new AnglePipe(state); break;
                    case 3: tiles[r][c] = new DoubleTubePipe(state); break;
                    case 4: tiles[r][c] = new DoubleAnglePipe(state); break;
                    case 5: tiles[r][c] = new ValvePipe(state); break;
                    case 6: tiles[r][c] = new EndPipe(state); break;
                    default: tiles[r][c] = new EmptyPipe(state); break;
                }
            }
        }
    }

    public Pipe getTile(int row, int column) {
        return tiles[row][column];
    }

    /**
     * The cells the water runs through, from the valve on. Each cell's direction is the side the
     * water enters it by (for the valve, the side it leaves by); connected is false only when the
     * water passes a crossing or double angle for the second time, its other channel already full.
     * A cell the water cannot enter is not in the list; the end is, when entered by its open side.
     */
    public ArrayList<PipeCell> getPath() {
        ArrayList<PipeCell> path = new ArrayList<>();
        // With no valve the walk starts from cell 0,0; with several valves, the last in row order
        // is used.
        int row = 0;
        int column = 0;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                if (tiles[r][c].getType() == PipeType.VALVE) {
                    row = r;
                    column = c;
                }
            }
        }
        // The valve is asked with NO_WAY, as nothing enters it.
        Direction exit = tiles[row][column].getExit(Direction.NO_WAY);
        path.add(new PipeCell(row, column, PipeShape.VALVE, exit, true));
        while (true) {
            Direction entrance;
            // Step to the neighbour on the exit side; entrance is that neighbour's side facing
            // back. Any value not listed, NO_WAY included, moves right.
            switch (exit) {
                case UP: row--; entrance = Direction.DOWN; break;
                case DOWN: row++; entrance = Direction.UP; break;
                case LEFT: column--; entrance = Direction.RIGHT; break;
                default: column++; entrance = Direction.LEFT; break;
            }
            // Leaving the board ends the path without the end, so isSolved is false.
            if (row < 0 || row >= rows || column < 0 || column >= columns) {
                return path;
            }
            Pipe tile = tiles[row][column];
            if (tile.getType() == PipeType.END) {
                // The end joins only by its open side. With state 1 (RIGHT), the water must come
                // from the cell to its right.
                if (SIDES[tile.getState()] == entrance) {
                    path.add(new PipeCell(row, column, PipeShape.END_TUBE, entrance, true));
                }
                return path;
            }
            exit = tile.getExit(entrance);
            // A tile with no channel from this side stops the water and stays out of the path.
            if (exit == Direction.NO_WAY) {
                return path;
            }
            // A cell already on the path is added again with connected false, so one cell can
            // appear twice.
            boolean firstPass = true;
            for (PipeCell cell : path) {
                if (cell.row == row && cell.column == column) {
                    firstPass = false;
                }
            }
            path.add(new PipeCell(row, column, tile.getShape(), entrance, firstPass));
        }
    }

    public boolean isSolved() {
        ArrayList<PipeCell> path = getPath();
        // The path always holds the valve, so the list is never empty here.
        return path.get(path.size() - 1).shape == PipeShape.END_TUBE;
    }

    /**
     * Valve, end and empty tiles stay as they are; any other tile turns a quarter.
     */
    public RotateResult rotate(int row, int column) {
        // Only TUBE tiles turn; any other type answers CANNOT_ROTATE and the board stays
        // unchanged.
        if (tiles[row][column].getType() != PipeType.TUBE) {
            return RotateResult.CANNOT_ROTATE;
        }
        tiles[row][column].rotate();
        // Every turn walks the whole path again from the valve.
        return isSolved() ? RotateResult.PATH_FOUND : RotateResult.NO_PATH_FOUND;
    }

    public void setSolution(ArrayList<HintStep> steps) {
        // The list itself is kept, and getConstructHintSteps hands out its steps in this order.
        solution = steps;
    }

    public boolean isRemoveHintUsed() {
        return removeHintUsed;
    }

    /**
     * Every pipe that no solution step names becomes an EmptyPipe; valve and end stay.
     */
    public void applyRemoveHint() {
        // Set before the loop, so the hint counts as used even with an empty solution.
        removeHintUsed = true;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                // Any step naming this cell keeps it, whatever rotation the step gives.
                boolean onSolution = false;
                for (HintStep step : solution) {
                    if (step.getRow() == r && step.getColumn() == c) {
                        onSolution = true;
                    }
                }
                // Only TUBE tiles are replaced, each by an EmptyPipe with state 0.
                if (!onSolution && tiles[r][c].getType() == PipeType.TUBE) {
                    tiles[r][c] = new EmptyPipe(0);
                }
            }
        }
    }

    public boolean hasConstructHint() {
        // hintsGiven only grows, so once this is false it stays false until a longer solution is
        // set.
        return hintsGiven < solution.size();
    }

    /**
     * The next three solution steps not given yet (fewer at the end), in solution order.
     */
    public ArrayList<HintStep> getConstructHintSteps() {
        ArrayList<HintStep> steps = new ArrayList<>();
        // With 7 steps, calls hand out 3, 3 and 1 steps, then empty lists.
        while (steps.size() < 3 && hasConstructHint()) {
            steps.add(solution.get(hintsGiven++));
        }
        return steps;
    }
}
