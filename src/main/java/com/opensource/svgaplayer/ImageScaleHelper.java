/*
 * Computes the scale factors and x/y offsets that place an image inside a view the way each
 * ImageView.ScaleType would. applyScaleType writes its results into fields that the getters read
 * back. The getters therefore reflect the most recent call that passed the zero-size check, or the
 * initial values if there was none.
 */
package com.opensource.svgaplayer;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 等效 Android {@link ImageView.ScaleType} 的图片缩放算法。
 */
public final class ImageScaleHelper {
    /**
     * scaleX and scaleY differ only under FIT_XY; in every other branch both equal scale.
     */
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;
    /**
     * True when the width ratio vw/iw is the uniform factor that was chosen.
     */
    private boolean fitByWidth;

    /**
     * 重置算法状态，避免脏数据。
     */
    private void reset() {
        offsetX = 0f;
        offsetY = 0f;
        scaleX = 1f;
        scaleY = 1f;
        scale = 1f;
        fitByWidth = false;
    }

    /**
     * 缩放倍数。
     *
     * @returns scale
     */
    public final float getScale() {
        return scale;
    }

    /**
     * 是否适应宽度。
     *
     * @returns fitByWidth
     */
    public final boolean isFitByWidth() {
        return fitByWidth;
    }

    /**
     * X 轴缩放倍数。
     *
     * @returns scaleX
     */
    public final float getScaleX() {
        return scaleX;
    }

    /**
     * Y 轴缩放倍数。
     *
     * @returns scaleY
     */
    public final float getScaleY() {
        return scaleY;
    }

    /**
     * 偏移量。
     *
     * @returns offsetX
     */
    public final float getOffsetX() {
        return offsetX;
    }

    /**
     * 偏移量。
     *
     * @returns offsetY
     */
    public final float getOffsetY() {
        return offsetY;
    }

    /**
     * 主要方法，通过传入View与图片尺寸与 ScaleType 算出缩放与偏移。
     *
     * @param vw        视图尺寸
     * @param vh        视图尺寸
     * @param iw        图片尺寸
     * @param ih        图片尺寸
     * @param scaleType 缩放方式
     */
    public final void applyScaleType(float vw, float vh, float iw, float ih, ImageView.ScaleType scaleType) {
        Intrinsics.checkParameterIsNotNull(scaleType, "scaleType");

        // A zero dimension would give infinite or NaN ratios, so the call returns before reset and
        // the previous results remain.
        if (vw == 0f || vh == 0f || iw == 0f || ih == 0f) {
            return;
        }

        reset();
        // These are the centering offsets for an unscaled image: a 200x100 view and a 100x40 image
        // give dx 50 and dy 30.
        float dx = (vw - iw) / 2f;
        float dy = (vh - ih) / 2f;

        // When the image aspect ratio is higher than the view's, the image is relatively wider
        // than the view.
        float scaleIW = iw / ih;
        float scaleVW = vw / vh;

        float byRatioH = vh / ih;
        float byRatioW = vw / iw;

        switch (scaleType){
            case CENTER:
                offsetX = dx;
                offsetY = dy;
                break;
            // Crop takes the larger ratio. For a 200x100 view and a 100x100 image, scaleIW 1 is
            // not above scaleVW 2, so scale is byRatioW 2 and offsetY is (100 - 200) / 2 = -50,
            // which cuts the overflow evenly from top and bottom.
            case CENTER_CROP:
                if(scaleIW > scaleVW){
                    scale = byRatioH;
                    fitByWidth = false;
                    scaleX = byRatioH;
                    scaleY = byRatioH;
                    offsetX = (vw - iw * byRatioH) / 2f;
                }else{
                    scale = byRatioW;
                    fitByWidth = true;
                    scaleX = byRatioW;
                    scaleY = byRatioW;
                    offsetY = (vh - ih * byRatioW) / 2f;
                }
                break;
            case CENTER_INSIDE:
                // Only an image strictly smaller on both axes stays unscaled and centered; any
                // other image fits the same way as FIT_CENTER.
                if (iw < vw && ih < vh) {
                    offsetX = dx;
                    offsetY = dy;
                } else if (scaleIW > scaleVW) {
                    scale = byRatioW;
                    fitByWidth = true;
                    scaleX = byRatioW;
                    scaleY = byRatioW;
                    offsetY = (vh - ih * byRatioW) / 2f;
                } else {
                    scale = byRatioH;
                    fitByWidth = false;
                    scaleX = byRatioH;
                    scaleY = byRatioH;
                    offsetX = (vw - iw * byRatioH) / 2f;
                }
                break;
            // Fit takes the smaller ratio. For a 200x100 view and a 400x100 image, scaleIW 4 > 2,
            // so scale is 0.5, the image becomes 200x50 and offsetY is 25.
            case FIT_CENTER:
                if(scaleIW > scaleVW){
                    scale = byRatioW;
                    fitByWidth = true;
                    scaleX = byRatioW;
                    scaleY = byRatioW;
                    offsetY = (vh - ih * byRatioW) / 2f;
                }else{
                    scale = byRatioH;
                    fitByWidth = false;
                    scaleX = byRatioH;
                    scaleY = byRatioH;
                    offsetX = (vw - iw * byRatioH) / 2f;
                }
                break;
            case FIT_END:
                if(scaleIW > scaleVW){
                    scale = byRatioW;
                    fitByWidth = true;
                    scaleX = byRatioW;
                    scaleY = byRatioW;
                    // All of the leftover space goes before the image, which pins it to the bottom
                    // or right edge.
                    offsetY = vh - ih * byRatioW;
                }else{
                    scale = byRatioH;
                    fitByWidth = false;
                    scaleX = byRatioH;
                    scaleY = byRatioH;
                    offsetX = vw - iw * byRatioH;
                }
                break;
            // Offsets keep their reset value of 0, which pins the image to the top-left.
            case FIT_START:
                if(scaleIW > scaleVW){
                    scale = byRatioW;
                    fitByWidth = true;
                    scaleX = byRatioW;
                    scaleY = byRatioW;
                }else{
                    scale = byRatioH;
                    fitByWidth = false;
                    scaleX = byRatioH;
                    scaleY = byRatioH;
                }
                break;
            case FIT_XY:
                // The axes scale independently so the image fills the view exactly; scale reports
                // the larger of the two ratios.
                scale = Math.max(byRatioW, byRatioH);
                fitByWidth = byRatioW > byRatioH;
                scaleX = byRatioW;
                scaleY = byRatioH;
                break;
            default:
                // Other types, such as MATRIX, scale uniformly to the view width with no offset.
                scale = byRatioW;
                fitByWidth = true;
                scaleX = byRatioW;
                scaleY = byRatioW;
                break;
        }
    }
}
