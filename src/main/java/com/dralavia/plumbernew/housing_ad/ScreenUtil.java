package com.dralavia.plumbernew.housing_ad;

import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * A utility class to get screen sizes as percentages.
 */
public final class ScreenUtil {
    /**
     * -1 means "not set". Every getter except diagonalScale throws until setScreenSize has been
     * called.
     */
    private static int screenWidth = -1, screenHeight = -1;

    public static int getScreenHeight() {
        if (screenHeight < 0 || screenWidth < 0) {
            throw new ScreenSizeException();
        } else {
            return screenHeight;
        }
    }

    public static int getScreenWidth() {
        if (screenHeight < 0 || screenWidth < 0) {
            throw new ScreenSizeException();
        } else {
            return screenWidth;
        }
    }

    /**
     * Compute the width that is <i>d</i> percent of the total. If screen size
     * has not been initialized using {@link ScreenUtil#setScreenSize(int, int)}
     * , it will throw a {@link ScreenSizeException}
     */
    public static int widthPercentStrict(float d) {
        if (screenWidth < 0) {
            throw new ScreenSizeException();
        } else {
            // Truncates toward zero. For example, 50 percent of a width of 1081 gives 540.
            return (int) (((float) screenWidth) * (d / 100));
        }
    }

    /**
     * Sets the screen size in pixels
     */
    public static void setScreenSize(int width, int height) {
        ScreenUtil.screenWidth = width;
        ScreenUtil.screenHeight = height;
    }

    /**
     * Calculates a {@code percentage} of the diagonal, a diagonal length of 100%
     * calculated with {@link Math#sqrt(double)}
     */
    public static int diagonalPercent(float percentage) {
        if (screenHeight >= 0 && screenWidth >= 0) {
            //Pitag
            float diagonal = (float) Math.sqrt(screenWidth * screenWidth + screenHeight * screenHeight);
            return (int) (percentage * (diagonal / 100));
        } else {
            throw new ScreenSizeException();
        }

    }

    /**
     * Compute the width that is <i>d</i> percent of the total. If screen size
     * has not been initialized using {@link ScreenUtil#setScreenSize(int, int)}
     * , it will throw a {@link ScreenSizeException}
     */
    public static int widthPercent(float d) {
        // Only the height is checked here, so the result is -1 times d/100, truncated to int, if
        // only the height was set.
        if (screenHeight < 0) {
            throw new ScreenSizeException();
        } else {
            return (int) (((float) screenWidth) * (d / 100));
        }
    }

    /**
     * Used for scaling with the screen size in mind.
     *
     * @return {@code scale} multiplied by the screen diagonal in inches relative to 5.5 inches
     */
    public static float diagonalScale(WindowManager wm, int scale) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
        // Width in inches comes from the pixel count divided by dots per inch on each axis. For
        // example, 1080 pixels at 400 dpi gives 2.7 inches.
        float wi = (float) width / displaymetrics.xdpi;
        float hi = (float) height / displaymetrics.ydpi;
        //map 5.5 inches of screen
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);
        // For example, a 2.7 by 4.8 inch screen has a diagonal of about 5.51 inches, giving a
        // scale of about 1.0.
        float scaleNormal = (float) screenInches / 5.5f;
        return scaleNormal * scale;
    }

    private static class ScreenSizeException extends RuntimeException {
        /**
         * The class and method named in this message do not match this class's setScreenSize.
         */
        private static String message = "Screen size was not initialized. Call " + "GeneraUtil.initScreenSize() to initialize";

        private ScreenSizeException() {
            super(message);
        }
    }
}
