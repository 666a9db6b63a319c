package com.dralavia.plumbernew;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Reads one level from the assets. The file holds whitespace-separated numbers: width, height and
 * the time limit in seconds; then height rows of width pipe type ids (Pipe.getTypeId()); then
 * height rows of width starting states; then one "row column rotation" triple per solution step,
 * to the end of the file. The level number is the file name without ".txt".
 */
public class LevelLoader {
    private Context context;
    private String assetPath;
    private LevelData level;

    public LevelLoader(Context context, String assetPath) {
        this.context = context;
        this.assetPath = assetPath;
    }

    /**
     * False when the file is missing or does not hold a whole level.
     */
    public boolean loadLevel() {
        // try-with-resources closes the asset stream on every path, a failed parse included.
        try (InputStream in = context.getAssets().open(assetPath)) {
            Scanner scanner = new Scanner(in, "UTF-8");
            int width = scanner.nextInt();
            int height = scanner.nextInt();
            int timeLimit = scanner.nextInt();
            int[][] grid = new int[height][width];
            int[][] states = new int[height][width];
            // One loop fills both tables, so all type ids come before any state.
            for (int[][] table : new int[][][]{grid, states}) {
                for (int r = 0; r < height; r++) {
                    for (int c = 0; c < width; c++) {
                        table[r][c] = scanner.nextInt();
                    }
                }
            }
            ArrayList<HintStep> steps = new ArrayList<>();
            // Zero steps is allowed. Trailing tokens that do not make a whole triple throw, and
            // the whole level fails.
            while (scanner.hasNext()) {
                steps.add(new HintStep(scanner.nextInt(), scanner.nextInt(), scanner.nextInt()));
            }
            String name = assetPath.substring(assetPath.lastIndexOf('/') + 1);
            // For "levels/g/12.txt" name is "12.txt" and number is 12; a name that is not a number
            // fails the load.
            int number = Integer.parseInt(name.substring(0, name.length() - ".txt".length()));
            level = new LevelData(width, height, grid, states, steps, number, timeLimit);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    public LevelData createLevel() {
        return level;
    }
}
