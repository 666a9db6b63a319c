/*
 * Builds Android AnimationDrawable sequences from drawable resource ids for pipe, cross, finish,
 * valve and valve background pieces. One play-through lasts the instance's frameDuration, split
 * evenly across the frames played. The constructor maps a path length to that duration and fills
 * the static shared drawables through fillFrames. The pipe and cross getters return the matching
 * shared drawable after stopping it, or a fresh copy from createFrames while it is running. The
 * finish, valve and valve background getters always build a fresh one-shot drawable through
 * createFrames; the background one starts part way into its frames by star count.
 */
package com.dralavia.plumbernew;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;

/**
 * Plays the pipe, cross, finish and valve fill animations for the board. The eleven reusable
 * drawables are static, so every instance shares them; they are filled again when an instance
 * has another frameDuration than the one they were filled with.
 */
public class PipeAnimations {
    /**
     * Duration the shared drawables were last filled with. It starts at 0, which no constructor
     * branch produces, so the first instance always fills them.
     */
    private static int sharedFrameDuration;
    private static AnimationDrawable crossBackDrawable;
    /**
     * Each id array is played in array order, and its length sets each frame's share of the
     * duration, so adding or removing an id changes the time of every frame in that sequence.
     */
    private static int[] crossBackFrames = {
            R.drawable.cross1_back, R.drawable.cross2_back, R.drawable.cross3_back, R.drawable.cross4_back,
            R.drawable.cross5_back, R.drawable.cross6_back, R.drawable.cross7_back, R.drawable.cross8_back,
            R.drawable.cross9_back, R.drawable.cross10_back, R.drawable.cross11_back};
    private static AnimationDrawable crossFilledBackDrawable;
    private static AnimationDrawable crossFilledFrontDrawable;
    private static AnimationDrawable crossFrontDrawable;
    private static int[] crossFrontFrames = {
            R.drawable.cross1_front, R.drawable.cross2_front, R.drawable.cross3_front, R.drawable.cross4_front,
            R.drawable.cross5_front, R.drawable.cross6_front, R.drawable.cross7_front, R.drawable.cross8_front,
            R.drawable.cross9_front, R.drawable.cross10_front, R.drawable.cross11_front};
    private static int[] crossFilledBackFrames = {
            R.drawable.cross1_filled_back, R.drawable.cross2_filled_back, R.drawable.cross3_filled_back, R.drawable.cross4_filled_back,
            R.drawable.cross5_filled_back, R.drawable.cross6_filled_back, R.drawable.cross7_filled_back, R.drawable.cross8_filled_back,
            R.drawable.cross9_filled_back, R.drawable.cross10_filled_back, R.drawable.cross11_filled_back};
    private static int[] crossFilledFrontFrames = {
            R.drawable.cross1_filled_front, R.drawable.cross2_filled_front, R.drawable.cross3_filled_front, R.drawable.cross4_filled_front,
            R.drawable.cross5_filled_front, R.drawable.cross6_filled_front, R.drawable.cross7_filled_front, R.drawable.cross8_filled_front,
            R.drawable.cross9_filled_front, R.drawable.cross10_filled_front, R.drawable.cross11_filled_front};
    private static AnimationDrawable pipe90AltDrawable;
    private static int[] pipe90AltFrames = {
            R.drawable.pipe90_2_2, R.drawable.pipe90_3_2, R.drawable.pipe90_4_2, R.drawable.pipe90_5_2,
            R.drawable.pipe90_6_2, R.drawable.pipe90_7_2, R.drawable.pipe90_8_2};
    private static AnimationDrawable pipe90Drawable;
    private static int[] pipe90Frames = {
            R.drawable.pipe90_2, R.drawable.pipe90_3, R.drawable.pipe90_4, R.drawable.pipe90_5, R.drawable.pipe90_6,
            R.drawable.pipe90_7, R.drawable.pipe90_8};
    private static AnimationDrawable pipe290BackDrawable;
    private static AnimationDrawable pipe290BackFlipDrawable;
    private static int[] pipe290BackFlipFrames = {
            R.drawable.pipe290_1_back, R.drawable.pipe290_2_back_flip, R.drawable.pipe290_3_back_flip, R.drawable.pipe290_4_back_flip,
            R.drawable.pipe290_5_back_flip, R.drawable.pipe290_6_back_flip, R.drawable.pipe290_7_back_flip, R.drawable.pipe290_8_back};
    private static int[] pipe290BackFrames = {
            R.drawable.pipe290_1_back, R.drawable.pipe290_2_back, R.drawable.pipe290_3_back, R.drawable.pipe290_4_back,
            R.drawable.pipe290_5_back, R.drawable.pipe290_6_back, R.drawable.pipe290_7_back, R.drawable.pipe290_8_back};
    private static AnimationDrawable pipe290Drawable;
    private static AnimationDrawable pipe290FlipDrawable;
    private static int[] pipe290FlipFrames = {
            R.drawable.pipe290_1, R.drawable.pipe290_2_flip, R.drawable.pipe290_3_flip, R.drawable.pipe290_4_flip,
            R.drawable.pipe290_5_flip, R.drawable.pipe290_6_flip, R.drawable.pipe290_7_flip, R.drawable.pipe290_1_back};
    private static int[] pipe290Frames = {
            R.drawable.pipe290_1, R.drawable.pipe290_2, R.drawable.pipe290_3, R.drawable.pipe290_4, R.drawable.pipe290_5,
            R.drawable.pipe290_6, R.drawable.pipe290_7, R.drawable.pipe290_1_back};
    private static volatile AnimationDrawable pipeDrawable;
    private static int[] pipeFrames = {
            R.drawable.pipe1, R.drawable.pipe2, R.drawable.pipe3, R.drawable.pipe4, R.drawable.pipe5, R.drawable.pipe6,
            R.drawable.pipe7, R.drawable.pipe8, R.drawable.pipe9, R.drawable.pipe10, R.drawable.pipe11};
    /**
     * The finish sequences differ in length (22 down, 19 left and right, 20 up), so they get
     * different frame times for the same total: at 300 ms, down gets 13 ms a frame and up gets 15.
     */
    private static int[] finishDownFrames = {
            R.drawable.finish_1_up, R.drawable.finish_2_down, R.drawable.finish_3_down, R.drawable.finish_4_down, R.drawable.finish_5_down,
            R.drawable.finish_6_down, R.drawable.finish_7_down, R.drawable.finish_8_down, R.drawable.finish_9_down, R.drawable.finish_10_down,
            R.drawable.finish_11_down, R.drawable.finish_12_down, R.drawable.finish_13_down, R.drawable.finish_14_down, R.drawable.finish_15_down,
            R.drawable.finish_16_down, R.drawable.finish_17_down, R.drawable.finish_19_down, R.drawable.finish_20_down, R.drawable.finish_21_down,
            R.drawable.finish_22_down, R.drawable.finish_23_down};
    private static int[] finishLeftFrames = {
            R.drawable.finish_1_up, R.drawable.finish_2_left, R.drawable.finish_3_left, R.drawable.finish_4_left, R.drawable.finish_5_left,
            R.drawable.finish_6_left, R.drawable.finish_7_left, R.drawable.finish_8_left, R.drawable.finish_9_left, R.drawable.finish_10_left,
            R.drawable.finish_11_left, R.drawable.finish_12_left, R.drawable.finish_13_left, R.drawable.finish_14_left,
            R.drawable.finish_15_left, R.drawable.finish_16_left, R.drawable.finish_17_left, R.drawable.finish_19_left,
            R.drawable.finish_20_left};
    private static int[] finishRightFrames = {
            R.drawable.finish_1_up, R.drawable.finish_2_right, R.drawable.finish_3_right, R.drawable.finish_4_right, R.drawable.finish_5_right,
            R.drawable.finish_6_right, R.drawable.finish_7_right, R.drawable.finish_8_right, R.drawable.finish_9_right, R.drawable.finish_10_right,
            R.drawable.finish_11_right, R.drawable.finish_12_right, R.drawable.finish_13_right, R.drawable.finish_14_right,
            R.drawable.finish_15_right, R.drawable.finish_16_right, R.drawable.finish_17_right, R.drawable.finish_19_right,
            R.drawable.finish_20_right};
    private static int[] finishUpFrames = {
            R.drawable.finish_1_up, R.drawable.finish_2_up, R.drawable.finish_3_up, R.drawable.finish_4_up, R.drawable.finish_5_up,
            R.drawable.finish_6_up, R.drawable.finish_7_up, R.drawable.finish_8_up, R.drawable.finish_9_up, R.drawable.finish_10_up,
            R.drawable.finish_11_up, R.drawable.finish_12_up, R.drawable.finish_13_up, R.drawable.finish_14_up, R.drawable.finish_15_up,
            R.drawable.finish_16_up, R.drawable.finish_17_up, R.drawable.finish_19_up, R.drawable.finish_20_up, R.drawable.finish_21_up};
    /**
     * Eleven frames that begin and end on the same resource id.
     */
    private static int[] valveFrames = {
            R.drawable.valve2, R.drawable.valve3, R.drawable.valve4, R.drawable.valve5, R.drawable.valve6,
            R.drawable.valve7, R.drawable.valve8, R.drawable.valve9, R.drawable.valve10, R.drawable.valve11, R.drawable.valve2};
    /**
     * Eighteen frames; getValveBackground starts part way into this list depending on the star
     * count.
     */
    private static int[] valveBackgroundFrames = {
            R.drawable.valvebg_1, R.drawable.valvebg_2, R.drawable.valvebg_3, R.drawable.valvebg_4,
            R.drawable.valvebg_5, R.drawable.valvebg_6, R.drawable.valvebg_7, R.drawable.valvebg_8,
            R.drawable.valvebg_9, R.drawable.valvebg_10, R.drawable.valvebg_11, R.drawable.valvebg_12,
            R.drawable.valvebg_13, R.drawable.valvebg_14, R.drawable.valvebg_15, R.drawable.valvebg_16,
            R.drawable.valvebg_17, R.drawable.valvebg_18};
    /**
     * Used only to turn resource ids into drawables.
     */
    private Context context;
    /**
     * Total milliseconds for one play-through, not a per-frame time; fillFrames and createFrames
     * divide it among the frames they add.
     */
    private int frameDuration;

    /**
     * pathLength picks the total duration of one animation in milliseconds: up to 10 gives 400, up to
     * 20 gives 350, and anything above 20 gives 300.
     */
    public PipeAnimations(Context context, int pathLength) {
        this.context = context;
        if (pathLength <= 10) {
            this.frameDuration = 400;
        } else if (pathLength <= 20) {
            this.frameDuration = 350;
        } else if (pathLength <= 30) {
            this.frameDuration = 300;
        } else {
            this.frameDuration = 300;
        }
        // The shared drawables are built again when this instance's frameDuration differs from
        // theirs, so they keep step with the createFrames copies.
        if (sharedFrameDuration != this.frameDuration) {
            sharedFrameDuration = this.frameDuration;
            // Clearing every shared field makes the null checks below rebuild all eleven with the
            // new duration. A field left out here would keep frames timed for the old one.
            pipeDrawable = pipe290Drawable = pipe290FlipDrawable = pipe290BackDrawable = pipe290BackFlipDrawable = null;
            pipe90Drawable = pipe90AltDrawable = crossBackDrawable = crossFrontDrawable = null;
            crossFilledBackDrawable = crossFilledFrontDrawable = null;
        }
        // Each shared drawable is built only when null, so later instances with the same duration
        // reuse the filled ones instead of loading the resources again.
        if (pipeDrawable == null) {
            pipeDrawable = new AnimationDrawable();
            // fillFrames returns the drawable it was given, so this assignment keeps the same
            // object.
            pipeDrawable = fillFrames(pipeDrawable, pipeFrames);
        }
        if (pipe290Drawable == null) {
            pipe290Drawable = new AnimationDrawable();
            pipe290Drawable = fillFrames(pipe290Drawable, pipe290Frames);
        }
        if (pipe290FlipDrawable == null) {
            pipe290FlipDrawable = new AnimationDrawable();
            pipe290FlipDrawable = fillFrames(pipe290FlipDrawable, pipe290FlipFrames);
        }
        if (pipe290BackDrawable == null) {
            pipe290BackDrawable = new AnimationDrawable();
            pipe290BackDrawable = fillFrames(pipe290BackDrawable, pipe290BackFrames);
        }
        if (pipe290BackFlipDrawable == null) {
            pipe290BackFlipDrawable = new AnimationDrawable();
            pipe290BackFlipDrawable = fillFrames(pipe290BackFlipDrawable, pipe290BackFlipFrames);
        }
        if (pipe90Drawable == null) {
            pipe90Drawable = new AnimationDrawable();
            pipe90Drawable = fillFrames(pipe90Drawable, pipe90Frames);
        }
        if (pipe90AltDrawable == null) {
            pipe90AltDrawable = new AnimationDrawable();
            pipe90AltDrawable = fillFrames(pipe90AltDrawable, pipe90AltFrames);
        }
        if (crossBackDrawable == null) {
            crossBackDrawable = new AnimationDrawable();
            crossBackDrawable = fillFrames(crossBackDrawable, crossBackFrames);
        }
        if (crossFrontDrawable == null) {
            crossFrontDrawable = new AnimationDrawable();
            crossFrontDrawable = fillFrames(crossFrontDrawable, crossFrontFrames);
        }
        if (crossFilledBackDrawable == null) {
            crossFilledBackDrawable = new AnimationDrawable();
            crossFilledBackDrawable = fillFrames(crossFilledBackDrawable, crossFilledBackFrames);
        }
        if (crossFilledFrontDrawable == null) {
            crossFilledFrontDrawable = new AnimationDrawable();
            crossFilledFrontDrawable = fillFrames(crossFilledFrontDrawable, crossFilledFrontFrames);
        }
    }

    // Adds all frames as one-shot, splitting the total duration evenly between them.
    private AnimationDrawable fillFrames(AnimationDrawable drawableObj, int[] frames) {
        // One-shot makes the animation stop on its last frame instead of looping.
        drawableObj.setOneShot(true);
        // Integer division drops the remainder: 11 pipe frames at 400 ms get 36 ms each, so one
        // play-through takes 396 ms.
        for (int i = 0; i < frames.length; i++) {
            // API 21 and later use the two-argument getDrawable with a null theme; older versions
            // use the one-argument form.
            if (Build.VERSION.SDK_INT >= 21) {
                drawableObj.addFrame(this.context.getResources().getDrawable(frames[i], null), this.frameDuration / frames.length);
            } else {
                drawableObj.addFrame(this.context.getResources().getDrawable(frames[i]), this.frameDuration / frames.length);
            }
        }
        return drawableObj;
    }

    /**
     * No finish getter caches its result; each call returns a new drawable holding all the frames
     * of its direction.
     */
    public AnimationDrawable getFinishDown() {
        return createFrames(finishDownFrames, 0);
    }

    public AnimationDrawable getFinishLeft() {
        return createFrames(finishLeftFrames, 0);
    }

    public AnimationDrawable getFinishRight() {
        return createFrames(finishRightFrames, 0);
    }

    public AnimationDrawable getFinishUp() {
        return createFrames(finishUpFrames, 0);
    }

    /**
     * Like the finish getters, this builds a new eleven-frame drawable on every call.
     */
    public AnimationDrawable getValve() {
        return createFrames(valveFrames, 0);
    }

    /**
     * createFrames with index 0 divides frameDuration by frames.length, the same split fillFrames
     * used, so a copy times its frames exactly like the shared drawable: 11 frames at 350 ms get
     * 31 ms each either way.
     */
    public AnimationDrawable getPipe() {
        // The shared drawable is still playing, so hand out a fresh copy instead
        if (pipeDrawable.isRunning()) {
            pipeDrawable.unscheduleSelf(new PipeIdleRunnable(this));
            System.out.println("Waterpipe__ new");
            return createFrames(pipeFrames, 0);
        }
        // Reached only when the shared drawable is not running, so the caller receives the single
        // shared object itself.
        pipeDrawable.stop();
        System.out.println("Waterpipe__ field");
        return pipeDrawable;
    }

    /**
     * Same shared-or-copy rule as getPipe, for the eight-frame 290 sequence; at 350 ms each frame
     * gets 43 ms.
     */
    public AnimationDrawable getPipe290() {
        if (pipe290Drawable.isRunning()) {
            pipe290Drawable.unscheduleSelf(new Pipe290IdleRunnable(this));
            return createFrames(pipe290Frames, 0);
        }
        pipe290Drawable.stop();
        return pipe290Drawable;
    }

    /**
     * Same rule for the back sequence; at 300 ms its eight frames get 37 ms each.
     */
    public AnimationDrawable getPipe290Back() {
        if (pipe290BackDrawable.isRunning()) {
            pipe290BackDrawable.unscheduleSelf(new Pipe290BackIdleRunnable(this));
            return createFrames(pipe290BackFrames, 0);
        }
        pipe290BackDrawable.stop();
        return pipe290BackDrawable;
    }

    /**
     * Same rule for the back flip sequence, which shares its first and last resource ids with the
     * back sequence.
     */
    public AnimationDrawable getPipe290BackFlip() {
        if (pipe290BackFlipDrawable.isRunning()) {
            pipe290BackFlipDrawable.unscheduleSelf(new Pipe290BackFlipIdleRunnable(this));
            return createFrames(pipe290BackFlipFrames, 0);
        }
        pipe290BackFlipDrawable.stop();
        return pipe290BackFlipDrawable;
    }

    /**
     * Same rule for the flip sequence, which starts and ends on the same resource ids as
     * pipe290Frames.
     */
    public AnimationDrawable getPipe290Flip() {
        if (pipe290FlipDrawable.isRunning()) {
            pipe290FlipDrawable.unscheduleSelf(new Pipe290FlipIdleRunnable(this));
            return createFrames(pipe290FlipFrames, 0);
        }
        pipe290FlipDrawable.stop();
        return pipe290FlipDrawable;
    }

    /**
     * Same rule for the seven-frame 90 sequence; at 350 ms each frame gets exactly 50 ms.
     */
    public AnimationDrawable getPipe90() {
        if (pipe90Drawable.isRunning()) {
            pipe90Drawable.unscheduleSelf(new Pipe90IdleRunnable(this));
            return createFrames(pipe90Frames, 0);
        }
        pipe90Drawable.stop();
        return pipe90Drawable;
    }

    /**
     * Same rule for the alternate seven-frame 90 sequence, timed the same as getPipe90.
     */
    public AnimationDrawable getPipe90Alt() {
        if (pipe90AltDrawable.isRunning()) {
            pipe90AltDrawable.unscheduleSelf(new Pipe90AltIdleRunnable(this));
            return createFrames(pipe90AltFrames, 0);
        }
        pipe90AltDrawable.stop();
        return pipe90AltDrawable;
    }

    /**
     * Same rule for the eleven-frame cross back sequence.
     */
    public AnimationDrawable getCrossBack() {
        if (crossBackDrawable.isRunning()) {
            crossBackDrawable.unscheduleSelf(new CrossBackIdleRunnable(this));
            return createFrames(crossBackFrames, 0);
        }
        crossBackDrawable.stop();
        return crossBackDrawable;
    }

    /**
     * Same rule for the eleven-frame filled cross back sequence.
     */
    public AnimationDrawable getCrossFilledBack() {
        if (crossFilledBackDrawable.isRunning()) {
            crossFilledBackDrawable.unscheduleSelf(new CrossFilledBackIdleRunnable(this));
            return createFrames(crossFilledBackFrames, 0);
        }
        crossFilledBackDrawable.stop();
        return crossFilledBackDrawable;
    }

    /**
     * Same rule for the eleven-frame filled cross front sequence.
     */
    public AnimationDrawable getCrossFilledFront() {
        if (crossFilledFrontDrawable.isRunning()) {
            crossFilledFrontDrawable.unscheduleSelf(new CrossFilledFrontIdleRunnable(this));
            return createFrames(crossFilledFrontFrames, 0);
        }
        crossFilledFrontDrawable.stop();
        return crossFilledFrontDrawable;
    }

    /**
     * Same rule for the eleven-frame cross front sequence.
     */
    public AnimationDrawable getCrossFront() {
        if (crossFrontDrawable.isRunning()) {
            crossFrontDrawable.unscheduleSelf(new CrossFrontIdleRunnable(this));
            return createFrames(crossFrontFrames, 0);
        }
        crossFrontDrawable.stop();
        return crossFrontDrawable;
    }

    /**
     * Builds a new one-shot drawable from frames[index] to the end of the array. Starting later
     * leaves fewer frames, but the total stays near frameDuration because each remaining frame
     * runs longer. Every call here passes 0, 6 or 11, and 6 and 11 are used only with the eighteen
     * background frames.
     */
    private AnimationDrawable createFrames(int[] frames, int index) {
        AnimationDrawable anim = new AnimationDrawable();
        anim.setOneShot(true);
        System.out.println("ANIMATION__ index = " + index);
        // The divisor is frames.length - index, the number of frames actually added, not the full
        // array length: 18 frames from index 11 at 400 ms give 7 frames of 57 ms.
        for (int i = index; i < frames.length; i++) {
            if (Build.VERSION.SDK_INT >= 21) {
                anim.addFrame(this.context.getResources().getDrawable(frames[i], null), this.frameDuration / (frames.length - index));
            } else {
                anim.addFrame(this.context.getResources().getDrawable(frames[i]), this.frameDuration / (frames.length - index));
            }
        }
        return anim;
    }

    /**
     * One star skips the first eleven frames, two stars skip six, and any other value, including
     * 0, 3 or a negative number, plays all eighteen. At 300 ms that gives 7 frames of 42 ms, 12
     * frames of 25 ms, or 18 frames of 16 ms.
     */
    public AnimationDrawable getValveBackground(int stars) {
        int index;
        if (stars == 1) {
            index = 11;
        } else if (stars == 2) {
            index = 6;
        } else {
            index = 0;
        }
        return createFrames(valveBackgroundFrames, index);
    }

    /**
     * Returns the total chosen by the constructor, not the time of a single frame.
     */
    public int getFrameDuration() {
        return frameDuration;
    }
}
