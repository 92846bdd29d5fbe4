/*
 * Plays a one-shot SVGA guide animation, chosen by a type string, centered over a given view, and
 * hides a target view while it runs. show ignores calls while a guide is already running. When the
 * animation finishes, it runs the caller's callback, hides this view, and shows the target again
 * only if the target was visible before. Detaching also hides the view, which clears the busy
 * flag.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGACallback;
import com.fenvidor.jump.wordrelax.crossword.databinding.PropsGuideViewBinding;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.SvgaUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ViewLocationUtils;

public class PropsGuideViewJump extends FrameLayout {
    private PropsGuideViewBinding binding;

    public PropsGuideViewJump(@NonNull Context context) {
        this(context, null);
    }

    public PropsGuideViewJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Set on each show, so onFinished restores the target only if it was visible before show hid
     * it.
     */
    private boolean targetWasVisible = false;

    public PropsGuideViewJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PropsGuideViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private boolean showing;

    public void show(View v, View target, String type, Runnable onComplete) {
        if (showing) return;
        targetWasVisible = false;
        if (target != null) {
            targetWasVisible = target.getVisibility() == View.VISIBLE;
            target.setVisibility(View.INVISIBLE);
        }
        showing = true;
        Point viewLocation = ViewLocationUtils.getViewLocationInWindow(v);

        int size = DeviceUtils.dpToPx(83);
        int width = v.getWidth();
        int height = v.getHeight();
        Point viewCenter = new Point(viewLocation.x + width / 2, viewLocation.y + height / 2);
        // The animation is an 83 dp square centered on v: for v at (100, 200), 60 by 40 in size,
        // with a size of 240 px, the center is (130, 220) and the corner is (10, 100).
        Point svgaLoc = new Point(viewCenter.x - size / 2, viewCenter.y - size / 2);

        // setX places svgImg relative to its parent, so these window coordinates line up only when
        // that parent starts at the window origin.
        binding.svgImg.setX(svgaLoc.x);
        binding.svgImg.setY(svgaLoc.y);
        SvgaUtils.loadSvgaAnimation(getSvgaName(type), binding.svgImg);
        binding.svgImg.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // The caller's callback runs first, then this view hides, then the target returns.
                if (onComplete != null) {
                    onComplete.run();
                }
                hide();
                if (targetWasVisible && target != null) {
                    target.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        setVisibility(View.VISIBLE);
    }

    private String getSvgaName(String type) {
        if (TextUtils.equals(type, "tips")) return "prompt.svga";
        if (TextUtils.equals(type, "props")) return "target.svga";
        if (TextUtils.equals(type, "bomb")) return "bomb.svga";
        // Any other type, including null, which TextUtils.equals accepts, falls back to
        // share.svga.
        return "share.svga";
    }

    public void hide() {
        showing = false;
        setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        hide();
    }
}
