package com.fenvidor.jump.wordrelax.crossword.ui.luckycard;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation that rotates view on the X or Y axis between two specified angles.
 * This animation also adds a translation on the Z axis (depth) to improve
 * the effect.
 */
public class FlipAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final float pivotX;
    private final float pivotY;
    private final float depth;
    private final boolean forward;
    private int axis;
    private Camera camera;

    private float density = 1;

    /**
     * Creates a new 3D rotation on the X axis (axis1 == 1) or the Y axis. The rotation is defined by its
     * start angle and its end angle. Both angles are in degrees. The rotation
     * is performed around a center point on the 2D space, definied by a pair
     * of X and Y coordinates, called centerX and centerY. When the animation
     * starts, a translation on the Z axis (depth) is performed. The length
     * of the translation can be specified, as well as whether the translation
     * should be reversed in time.
     *
     * @param fromDegrees the start angle of the 3D rotation
     * @param toDegrees the end angle of the 3D rotation
     * @param centerX the X center of the 3D rotation
     * @param centerY the Y center of the 3D rotation
     * @param depthZ the depth of the translation on the Z axis
     * @param reverse true if the translation should grow with time, false if it should shrink
     * @param axis1 1 to rotate on the X axis, otherwise the Y axis
     */
    public FlipAnimation(Context ctx, float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ, boolean reverse, int axis1) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotX = centerX;
        this.pivotY = centerY;
        this.depth = depthZ;
        // When reverse is true the Z translation grows from 0 to depth; when false it shrinks from
        // depth to 0.
        this.forward = reverse;
        this.density = ctx.getResources().getDisplayMetrics().density;
        this.axis = axis1;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The Camera is created here rather than in the constructor, so applyTransformation relies
        // on initialize having run first.
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        // The angle moves linearly: from 0 to 90, an interpolatedTime of 0.5 gives 45 degrees.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

        final float centerX = this.pivotX;
        final float centerY = this.pivotY;
        final Camera camera = this.camera;

        final Matrix matrix = t.getMatrix();

        // save and restore make each frame start from the untouched camera, so rotations don't
        // build up across frames.
        camera.save();
        if (forward) {
            camera.translate(0.0f, 0.0f, depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
        }

        if (axis == 1) {
            camera.rotateX(degrees);
        } else {
            camera.rotateY(degrees);
        }

        camera.getMatrix(matrix);
        camera.restore();

        float[] mValues = new float[9];
        matrix.getValues(mValues);         //获取数值
        // Indexes 6 and 7 are the perspective terms (MPERSP_0, MPERSP_1). Dividing them by density
        // keeps the depth effect from growing stronger on denser screens.
        mValues[6] = mValues[6] / density;  //数值修正
        mValues[7] = mValues[7] / density;  //数值修正
        matrix.setValues(mValues);
        // The pivot moves to the origin before the camera transform and back after it, so the view
        // turns around (centerX, centerY) and not its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
