/*
 * Plain JVM tests of PipeBoard on a fixed 4-by-3 grid whose middle tile is a crossing or a double
 * angle, so the water passes it twice through its two channels. path renders getPath as row and
 * column, shape, direction, and an "again" mark for cells that are not connected. The tests also
 * cover rotate's results for broken paths and fixed tiles, and the construct and remove hints.
 */
package com.dralavia.plumbernew;

import static org.junit.Assert.*;

import com.dralavia.plumbernew.model.PipeCell;
import com.dralavia.plumbernew.model.PipeType;
import com.dralavia.plumbernew.model.RotateResult;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The board's rules: the water's path, turning tiles and the two hints. */
public class PipeBoardTest {

    /**
     * Valve (1,0) facing right; the water passes the middle tile (1,1), goes round the angles
     * above it, passes (1,1) again and runs down the tube (2,1) into the end (3,1).
     */
    private static PipeBoard board(int middleType, int middleState) {
        // Type codes as the expected paths show them: 5 valve, 1 tube, 6 end, 2 angle, with the
        // middle code set by the caller; 7 cells refuse to turn, as rotate(2, 0) shows.
        int[][] cells = {{2, 2, 2}, {5, middleType, 2}, {7, 1, 7}, {7, 6, 7}};
        int[][] states = {{0, 1, 2}, {1, middleState, 3}, {0, 0, 0}, {0, 0, 0}};
        // Height 4 comes before width 3, matching four rows of three columns.
        return new PipeBoard(cells, states, 4, 3);
    }

    private static String path(PipeBoard b) {
        StringBuilder s = new StringBuilder();
        for (PipeCell c : b.getPath()) {
            // In the expected strings, the "again" mark falls on the second pass through (1,1).
            s.append(c.row).append(c.column).append(' ').append(c.shape).append(' ').append(c.direction)
                    .append(c.connected ? "" : " again").append(", ");
        }
        return s.toString();
    }

    @Test
    public void pathRunsThroughEveryPipeKindAndBothChannels() {
        PipeBoard crossing = board(3, 0);
        // The crossing at state 0 takes the water from the valve through (1,1) to (1,2), round the
        // top row, back down into (1,1) through its other channel, then through the tube into the
        // end.
        assertEquals("10 VALVE RIGHT, 11 DOUBLE_TUBE LEFT, 12 ANGLE LEFT, 02 ANGLE DOWN, 01 ANGLE RIGHT, "
                + "11 DOUBLE_TUBE UP again, 21 TUBE UP, 31 END_TUBE UP, ", path(crossing));
        assertTrue(crossing.isSolved());
        PipeBoard doubleAngle = board(4, 1);
        assertEquals("10 VALVE RIGHT, 11 DOUBLE_ANGLE LEFT, 01 ANGLE DOWN, 02 ANGLE LEFT, 12 ANGLE UP, "
                + "11 DOUBLE_ANGLE RIGHT again, 21 TUBE UP, 31 END_TUBE UP, ", path(doubleAngle));
        assertTrue(doubleAngle.isSolved());
    }

    @Test
    public void blockedPathsAndTilesThatDoNotTurn() {
        PipeBoard b = board(3, 0);
        // One turn of the tube under the middle tile breaks the link, so the path ends after the
        // second pass through (1,1); a second turn reconnects it.
        assertEquals(RotateResult.NO_PATH_FOUND, b.rotate(2, 1));
        assertTrue(path(b).endsWith("11 DOUBLE_TUBE UP again, "));
        assertFalse(b.isSolved());
        assertEquals(RotateResult.PATH_FOUND, b.rotate(2, 1));

        // The valve, the end and a code-7 cell refuse to turn, and the valve and end keep their
        // states, as checked next.
        assertEquals(RotateResult.CANNOT_ROTATE, b.rotate(1, 0));
        assertEquals(RotateResult.CANNOT_ROTATE, b.rotate(3, 1));
        assertEquals(RotateResult.CANNOT_ROTATE, b.rotate(2, 0));
        assertEquals(1, b.getTile(1, 0).getState());
        assertEquals(0, b.getTile(3, 1).getState());

        b.getTile(3, 1).setState(2); // the end now opens downwards
        assertTrue(path(b).endsWith("21 TUBE UP, "));
        assertFalse(b.isSolved());
        b.getTile(1, 0).setState(3); // the valve faces off the board
        // A valve facing off the board gives a path of the valve alone.
        assertEquals("10 VALVE LEFT, ", path(b));
    }

    @Test
    public void hintsGiveSolutionStepsInOrderAndRemoveOffSolutionPipes() {
        PipeBoard b = board(3, 0);
        // Five solution steps: the first construct hint hands out three, the next the remaining
        // two.
        ArrayList<HintStep> solution = new ArrayList<>(List.of(new HintStep(1, 1, 0), new HintStep(1, 2, 3),
                new HintStep(0, 2, 2), new HintStep(0, 1, 1), new HintStep(2, 1, 0)));
        b.setSolution(solution);
        // Each call hands out the next batch and consumes it: 3 steps, then 2, then an empty list,
        // and hasConstructHint turns false once all are out.
        assertEquals(solution.subList(0, 3), b.getConstructHintSteps());
        assertTrue(b.hasConstructHint());
        assertEquals(solution.subList(3, 5), b.getConstructHintSteps());
        assertFalse(b.hasConstructHint());
        assertTrue(b.getConstructHintSteps().isEmpty());

        assertFalse(b.isRemoveHintUsed());
        // The remove hint empties pipes that are off the solution, such as the angle at (0,0), but
        // keeps the valve and the end, and the board stays solved.
        b.applyRemoveHint();
        assertTrue(b.isRemoveHintUsed());
        assertEquals(PipeType.EMPTY, b.getTile(0, 0).getType());
        assertEquals(PipeType.VALVE, b.getTile(1, 0).getType());
        assertEquals(PipeType.END, b.getTile(3, 1).getType());
        assertTrue(b.isSolved());
    }
}
