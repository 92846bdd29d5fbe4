/*
 * Places one image in a 100 by 100 view with each scale type through a single shared helper, and
 * compares its scale and offsets with hand-worked values.
 */
package com.opensource.svgaplayer;

import android.widget.ImageView.ScaleType;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

/** Where a 200x100 image goes in a 100x100 view, as ImageView would place it. */
public class ImageScaleHelperTest {

    /**
     * One helper serves every call, so the zero-width check at the end sees the FIT_XY values left
     * by the call before it.
     */
    private final ImageScaleHelper mHelper = new ImageScaleHelper();

    /** {scaleX, scaleY, offsetX, offsetY, scale} after the given placement. */
    private float[] place(float imageWidth, float imageHeight, ScaleType type) {
        mHelper.applyScaleType(100f, 100f, imageWidth, imageHeight, type);
        return new float[]{mHelper.getScaleX(), mHelper.getScaleY(), mHelper.getOffsetX(), mHelper.getOffsetY(), mHelper.getScale()};
    }

    @Test
    public void eachScaleTypePlacesTheImage() {
        assertArrayEquals(new float[]{1f, 1f, -50f, 0f, 1f}, place(200f, 100f, ScaleType.CENTER), 1e-4f);
        assertArrayEquals(new float[]{1f, 1f, -50f, 0f, 1f}, place(200f, 100f, ScaleType.CENTER_CROP), 1e-4f);
        // Crop takes the larger factor, max(100/50, 100/200) = 2, so the image becomes 100 by 400
        // and is centred at (100 - 400) / 2 = -150.
        assertArrayEquals(new float[]{2f, 2f, 0f, -150f, 2f}, place(50f, 200f, ScaleType.CENTER_CROP), 1e-4f);
        // Inside takes the smaller factor, 0.5, giving 100 by 50 centred at (100 - 50) / 2 = 25;
        // FIT_END instead puts it at 100 - 50 = 50.
        assertArrayEquals(new float[]{.5f, .5f, 0f, 25f, .5f}, place(200f, 100f, ScaleType.CENTER_INSIDE), 1e-4f);
        assertArrayEquals(new float[]{.5f, .5f, 0f, 25f, .5f}, place(200f, 100f, ScaleType.FIT_CENTER), 1e-4f);
        assertArrayEquals(new float[]{.5f, .5f, 0f, 0f, .5f}, place(200f, 100f, ScaleType.FIT_START), 1e-4f);
        assertArrayEquals(new float[]{.5f, .5f, 0f, 50f, .5f}, place(200f, 100f, ScaleType.FIT_END), 1e-4f);
        assertArrayEquals(new float[]{.5f, 1f, 0f, 0f, 1f}, place(200f, 100f, ScaleType.FIT_XY), 1e-4f);
        // an empty size leaves the last placement in place
        assertArrayEquals(new float[]{.5f, 1f, 0f, 0f, 1f}, place(0f, 100f, ScaleType.CENTER), 1e-4f);
    }
}
