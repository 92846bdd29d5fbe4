/*
 * Draws one particle image that drifts and restarts forever. On each update it waits a random
 * delay, then moves from a random point in the upper part of the screen at a random velocity while
 * fading from opaque to transparent over a random duration. Once that duration is reached it
 * begins a new cycle. Its timing comes from wall-clock time, not from the animator's values.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

public class ParticleViewJump extends AppCompatImageView {
    private final int[] imgs = new int[]{
            R.mipmap.particle_1,
            R.mipmap.particle_2,
            R.mipmap.particle_3,
            R.mipmap.particle_4
    };
    private long startTime;
    private long duration;
    private boolean isRunning;
    private Random random = new Random();
    private float speedX = 0.12f;
    private float speedY = 0.2f;
    private int startX = 500;
    private int startY = 600;
    private long delay;
    /**
     * These are start-point bounds in pixels: x runs from 10% to 90% of the screen width and y
     * from 10% to 25% of its height.
     */
    private float minX, maxX, minY, maxY;

    public ParticleViewJump(@NonNull Context context) {
        this(context, null);
    }

    public ParticleViewJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticleViewJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int screenWidth = getScreenWidthPixels(context);
        int screenHeight = getScreenHeightPixels(context);
        minX = screenWidth * 0.1f;
        maxX = (screenWidth * 0.9f);
        minY = screenHeight * 0.1f;
        maxY = (screenHeight * 0.25f);

        // Picks one of the four images at random, and the view keeps it for its whole lifetime.
        setImageResource(imgs[random.nextInt(4)]);
    }

    private void end() {
        isRunning = false;
        randomStart();
    }

    private float getSpeedX() {
        // Returns a horizontal speed in pixels per millisecond, below 0.07 in magnitude, with an
        // even chance of either direction.
        float speedX = (float) (Math.random() * 0.07);
        return Math.random() > 0.5 ? speedX : -speedX;
    }

    private float getSpeedY() {
        // Returns a vertical speed of 0.05 up to 0.2 pixels per millisecond; it is always
        // positive, so particles move only down the screen.
        return (float) (Math.random() * 0.15) + 0.05f;
    }

    private void randomStart() {
        startTime = System.currentTimeMillis();

        // The duration is 6000 to 8999 ms and the delay 1 to 10000 ms, never zero, so update takes
        // its startTime-reset branch once in every cycle.
        duration = random.nextInt(3000) + 6000;
        delay = random.nextInt(10000) + 1;
        // random.nextInt needs a positive bound, so each span must be at least one pixel or this
        // throws IllegalArgumentException.
        startX = ((int) (minX + random.nextInt((int) (maxX - minX))));
        startY = ((int) (minY + random.nextInt((int) (maxY - minY))));

        speedX = getSpeedX();
        speedY = getSpeedY();
        setX(startX);
        setY(startY);
        isRunning = true;
    }

    public int getScreenHeightPixels(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels;
    }

    public int getScreenWidthPixels(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public void update() {
        // On the first update after construction isRunning is false, so this call only picks a
        // start and returns.
        if (!isRunning) {
            randomStart();
            return;
        }

        long time = System.currentTimeMillis();
        // Nothing changes during the delay, and the particle keeps its alpha: 0 from the parent on
        // the first cycle, near 0 after an earlier fade.
        if (time - startTime <= delay) return;

        if (delay != 0) {
            // The first frame after the delay resets startTime, so fading and movement are
            // measured from the end of the delay, not from randomStart.
            startTime = time;
        }
        delay = 0;

        // For example, with a duration of 6000 ms and 3000 ms elapsed, alpha is 0.5, and a speedY
        // of 0.1 has moved the view 300 px down.
        setAlpha(1 - (time - startTime) * 1.0f / duration);

        int x = (int) (startX + (time - startTime) * speedX);
        int y = (int) (startY + (time - startTime) * speedY);

        setX(x);
        setY(y);

        if (time - startTime >= duration) {
            end();
        }
    }
}
