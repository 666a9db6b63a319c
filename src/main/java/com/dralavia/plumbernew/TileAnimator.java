/*
 * Sets up and starts the animation for one cell on the flow path. The constructor looks at the
 * cell's shape, its direction and connected flag, and the tile's rotation code in rotations, then
 * puts the matching AnimationDrawable from PipeAnimations on that cell's ImageView and keeps it.
 * startTileAnimation then plays it, and AnimationStepRunner creates one TileAnimator per flow step
 * and starts it right away. For a valve cell the constructor also starts the star-dependent
 * background animation on valveBackground.
 */
package com.dralavia.plumbernew;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.dralavia.plumbernew.model.PipeCell;
import com.dralavia.plumbernew.model.PipeShape;

public class TileAnimator {

    /**
     * Starts as an empty AnimationDrawable and is replaced by the tile's drawable at the end of
     * the constructor. The cast there throws ClassCastException if the view holds some other
     * drawable type, and it yields null if the view has no drawable.
     */
    private AnimationDrawable animation = null;
    /**
     * Per-frame duration copied from PipeAnimations after the drawable is chosen.
     */
    private long frameDuration = 0;
    /**
     * The flow step being drawn; its row and column index both rotations and tileviews.
     */
    private PipeCell cell;

    /**
     * Both grids are indexed [row][column] and must cover the cell. Each rotation code is an
     * Integer that is unboxed for the == comparisons, so a null entry throws NullPointerException
     * in any branch that reads it. Codes 0 to 3 are tested, and the two-way shapes send any other
     * code to their else branch.
     */
    public TileAnimator(PipeAnimations drawables, PipeCell cell, Integer[][] rotations, ImageView[][] tileviews, int starCount, ImageView valveBackground) {
        this.cell = cell;
        this.animation = new AnimationDrawable();
        int i = cell.row;
        int j = cell.column;
        PipeShape shape = cell.shape;
        tileviews[i][j].setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        switch (shape) {
            // A straight tube uses one drawable whatever its direction or rotation.
            case TUBE:

                tileviews[i][j].setImageDrawable(drawables.getPipe());
                break;
            // An angle sets a drawable for only two rotation codes per direction: UP takes Pipe90
            // at 0 and Pipe90Alt at 3, DOWN Pipe90Alt at 1 and Pipe90 at 2, LEFT Pipe90Alt at 2
            // and Pipe90 at 3, RIGHT Pipe90Alt at 0 and Pipe90 at 1. Any other pairing, such as UP
            // with code 1, leaves the view's previous drawable in place, and that drawable is the
            // one animated.
            case ANGLE:
                switch (cell.direction) {
                    case UP:
                        if (rotations[i][j] == 0) {
                            tileviews[i][j].setImageDrawable(drawables.getPipe90());
                        } else if (rotations[i][j] == 3) {
                            tileviews[i][j].setImageDrawable(drawables.getPipe90Alt());
                        }
                        break;
                    case DOWN:
                        if (rotations[i][j] == 1) {
                            tileviews[i][j].setImageDrawable(drawables.getPipe90Alt());
                        } else if (rotations[i][j] == 2) {
                            tileviews[i][j].setImageDrawable(drawables.getPipe90());
                        }

                        break;
                    case LEFT:
                        if (rotations[i][j] == 2) {
                            tileviews[i][j].setImageDrawable(drawables.getPipe90Alt());
                        } else if (rotations[i][j] == 3) {
                            tileviews[i][j].setImageDrawable(drawables.getPipe90());
                        }
                        break;
                    case RIGHT:
                        if (rotations[i][j] == 0) {
                            tileviews[i][j].setImageDrawable(drawables.getPipe90Alt());
                        } else if (rotations[i][j] == 1) {
                            tileviews[i][j].setImageDrawable(drawables.getPipe90());
                        }
                        break;
                }
                break;
            // connected selects the front set (Pipe290, Pipe290Flip) and otherwise the back set
            // (Pipe290Back, Pipe290BackFlip), and codes 1 and 3 versus every other code choose
            // between the two. UP and DOWN share one mapping and LEFT and RIGHT use its mirror:
            // connected with code 1 gives Pipe290 for UP but Pipe290Flip for LEFT.
            case DOUBLE_ANGLE:
                switch (cell.direction) {

                    case UP:
                        if(cell.connected){ //front

                            if((rotations[i][j] == 1) || (rotations[i][j] == 3)){

                                tileviews[i][j].setImageDrawable(drawables.getPipe290());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getPipe290Flip());

                            }

                        }else{ //back
                            if((rotations[i][j] == 1) || (rotations[i][j] == 3)){

                                tileviews[i][j].setImageDrawable(drawables.getPipe290BackFlip());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getPipe290Back());

                            }

                        }
                        break;
                    // Same choices as UP.
                    case DOWN:


                        if(cell.connected){ //front

                            if((rotations[i][j] == 1) || (rotations[i][j] == 3)){

                                tileviews[i][j].setImageDrawable(drawables.getPipe290());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getPipe290Flip());

                            }

                        }else{ //back
                            if((rotations[i][j] == 1) || (rotations[i][j] == 3)){

                                tileviews[i][j].setImageDrawable(drawables.getPipe290BackFlip());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getPipe290Back());

                            }

                        }
                        break;
                    // Flip and plain are swapped relative to UP: unconnected with code 0 gives
                    // Pipe290BackFlip here but Pipe290Back for UP.
                    case LEFT:

                        if(cell.connected){ //front

                            if((rotations[i][j] == 1) || (rotations[i][j] == 3)){

                                tileviews[i][j].setImageDrawable(drawables.getPipe290Flip());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getPipe290());

                            }

                        }else{ //back
                            if((rotations[i][j] == 1) || (rotations[i][j] == 3)){

                                tileviews[i][j].setImageDrawable(drawables.getPipe290Back());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getPipe290BackFlip());

                            }

                        }
                        break;
                    // Same choices as LEFT.
                    case RIGHT:

                        if(cell.connected){ //front
                            if((rotations[i][j] == 1) || (rotations[i][j] == 3)){

                                tileviews[i][j].setImageDrawable(drawables.getPipe290Flip());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getPipe290());

                            }

                        }else{  //back
                            if((rotations[i][j] == 1) || (rotations[i][j] == 3)){

                                tileviews[i][j].setImageDrawable(drawables.getPipe290Back());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getPipe290BackFlip());

                            }
                        }
                        break;

                  }
                break;
            // connected picks CrossFront or CrossBack by whether the code is 0 or 2; otherwise
            // CrossFilledFront or CrossFilledBack is chosen the same way and the view's rotation
            // is also set. RIGHT and LEFT give CrossBack and CrossFilledFront for even codes,
            // while UP and DOWN give CrossFront and CrossFilledBack. The connected branches leave
            // the view's rotation as it was.
            case DOUBLE_TUBE:
                switch (cell.direction) {
                    case RIGHT:
                        if(cell.connected){ //front
                            if((rotations[i][j] == 0) || (rotations[i][j] == 2)){

                                tileviews[i][j].setImageDrawable(drawables.getCrossBack());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getCrossFront());

                            }
                        }else{ //back
                            tileviews[i][j].setRotation(180);
                            if((rotations[i][j] == 0) || (rotations[i][j] == 2)){

                                tileviews[i][j].setImageDrawable(drawables.getCrossFilledFront());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getCrossFilledBack());

                            }

                        }
                        break;
                    case DOWN:
                        if(cell.connected){ //front
                            if((rotations[i][j] == 0) || (rotations[i][j] == 2)){

                                tileviews[i][j].setImageDrawable(drawables.getCrossFront());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getCrossBack());

                            }
                        }else{ //back
                            // Only the last setRotation counts, so the view ends at -90 degrees.
                            tileviews[i][j].setRotation(0);
                            tileviews[i][j].setRotation(-90);
                            if((rotations[i][j] == 0) || (rotations[i][j] == 2)){

                                tileviews[i][j].setImageDrawable(drawables.getCrossFilledBack());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getCrossFilledFront());

                            }

                        }

                        break;
                    case LEFT:
                        if(cell.connected){ //front
                            if((rotations[i][j] == 0) || (rotations[i][j] == 2)){

                                tileviews[i][j].setImageDrawable(drawables.getCrossBack());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getCrossFront());

                            }
                        }else{ //back
                            // Unconnected LEFT resets the view to 0 degrees.
                            tileviews[i][j].setRotation(0);
                            if((rotations[i][j] == 0) || (rotations[i][j] == 2)){

                                tileviews[i][j].setImageDrawable(drawables.getCrossFilledFront());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getCrossFilledBack());

                            }

                        }

                        break;
                    case UP:

                        if(cell.connected){ //front
                            if((rotations[i][j] == 0) || (rotations[i][j] == 2)){

                                tileviews[i][j].setImageDrawable(drawables.getCrossFront());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getCrossBack());

                            }
                        }else{ //back
                            // Each call replaces the previous angle, so the view ends at 90
                            // degrees.
                            tileviews[i][j].setRotation(0);
                            tileviews[i][j].setRotation(tileviews[i][j].getRotation() * -1);
                            tileviews[i][j].setRotation(90);
                            if((rotations[i][j] == 0) || (rotations[i][j] == 2)){

                                tileviews[i][j].setImageDrawable(drawables.getCrossFilledBack());

                            }else{

                                tileviews[i][j].setImageDrawable(drawables.getCrossFilledFront());

                            }

                        }

                        break;

                }
                break;
            // A valve uses one drawable regardless of direction or rotation.
            case VALVE:

                tileviews[i][j].setImageDrawable(drawables.getValve());
                break;
            // An end tube picks one of four finish drawables by direction only.
            case END_TUBE:
                switch (this.cell.direction){
                    case UP:
                        tileviews[i][j].setImageDrawable(drawables.getFinishUp());
                        break;
                    case DOWN:
                        tileviews[i][j].setImageDrawable(drawables.getFinishDown());
                        break;
                    case LEFT:
                        tileviews[i][j].setImageDrawable(drawables.getFinishLeft());
                        break;
                    case RIGHT:
                        tileviews[i][j].setImageDrawable(drawables.getFinishRight());
                        break;
                }
                break;

        }
        // Reads back whatever the view now shows; when no branch above set a drawable, this is the
        // tile's earlier drawable, so that is what startTileAnimation plays.
        this.animation = (AnimationDrawable)tileviews[i][j].getDrawable();
        // A valve also starts the background animation picked by the star count, right away rather
        // than in startTileAnimation.
        if (shape == PipeShape.VALVE) {
            System.out.println("ANIMATION__ starCount = "+starCount);
            // starCount is play.starsEarned, which LayoutReadyListener sets to 2 or 1 from elapsed
            // time.
            valveBackground.setImageDrawable(drawables.getValveBackground(starCount));
            AnimationDrawable anim = (AnimationDrawable) valveBackground.getDrawable();
            anim.start();
        }
        this.frameDuration = drawables.getFrameDuration();
    }


    /**
     * Plays the drawable kept by the constructor. It is null only when the tile view had no
     * drawable, since casting null succeeds, and in that case nothing starts.
     */
    public void startTileAnimation (){
        if (this.animation != null)
            this.animation.start();
    }
}
