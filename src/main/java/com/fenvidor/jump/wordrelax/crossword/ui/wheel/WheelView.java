/*
 * Draws a prize wheel: a filled disc cut into equal segments, one per item from setData, with
 * every even-numbered segment in a darker fill and a thick ring on the rim. Each segment holds its
 * label at 60% of the radius and an icon at 85%. onMeasure fixes a square size, the centre and the
 * radius, onSizeChanged derives the segment bounds, ring and text size from that size, and onDraw
 * uses them all.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.wheel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.BombItem;
import com.fenvidor.jump.wordrelax.crossword.config.CoinItem;
import com.fenvidor.jump.wordrelax.crossword.config.LabeledItem;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;

import java.util.ArrayList;

public class WheelView extends View {
    private int center;
    private Paint circlePaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint ringPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint segmentPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF segmentBounds =new RectF();
    private RectF ringBounds =new RectF();
    /**
     * Half the square size minus the left padding on each side; init sets all four paddings equal.
     */
    private int radius;
    /**
     * Degrees per item, 360 divided by the item count; angle 0 points to 3 o'clock and angles grow
     * clockwise.
     */
    private float sweepAngle;
    private Bitmap defaultIcon;
    private Bitmap secondIcon;
    private Bitmap thirdIcon;
    private ArrayList<LabeledItem> items=new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the smaller offered size and ignores the spec modes, so the view is always square.
        // Example: 600 px with 24 px padding gives centre 300 and radius 276.
        int measureSize=Math.min(MeasureSpec.getSize(widthMeasureSpec),MeasureSpec.getSize(heightMeasureSpec));
        center=measureSize/2;
        radius=((measureSize-getPaddingLeft()*2)/2);//半径
        setMeasuredDimension(measureSize,measureSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        segmentBounds.left= getPaddingLeft();
        segmentBounds.top= getPaddingLeft();
        segmentBounds.right=(center*2- getPaddingLeft());
        segmentBounds.bottom=(center*2- getPaddingLeft());

        // The stroke is twice ringWeight and centred on a path inset by ringWeight, so it fills
        // the band from the padding inward by 15% of the width. Example: width 600 and 24 px
        // padding give a 90 px stroke spanning 24 to 114 px from the edge.
        float ringWeight = getWidth() * 0.075f;
        ringPaint.setStrokeWidth(ringWeight*2);
        ringBounds.left = getPaddingLeft()+ringWeight;
        ringBounds.top = getPaddingLeft()+ringWeight;
        ringBounds.right=(center*2- getPaddingLeft() - ringWeight);
        ringBounds.bottom=(center*2- getPaddingLeft() - ringWeight);
        // Text size is 5% of the width, 30 px for a 600 px view.
        textPaint.setTextSize(getWidth() * 0.05f);
    }

    public void setListener(WheelView.WheelListener listener) {
    }

    public interface WheelListener{

    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Copies the items and recomputes the sweep; with an empty list the float division gives
     * infinity, but the item loops in onDraw then draw nothing.
     */
    public void setData(ArrayList<LabeledItem> items) {
        this.items.clear();
        this.items.addAll(items);
        sweepAngle =360f/this.items.size();
        invalidate();
    }

    private void init(Context context) {
        setWillNotDraw(false);
        setPadding(DeviceUtils.dpToPx(8),DeviceUtils.dpToPx(8),DeviceUtils.dpToPx(8),DeviceUtils.dpToPx(8));
        defaultIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_reward_words);
        secondIcon= BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_reward_coin);
        thirdIcon=BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_reward_bomb);
        ringPaint.setColor(0xFFFFEB57);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(5);

        circlePaint.setColor(0xFF007E15);
        circlePaint.setStyle(Paint.Style.FILL);

        segmentPaint.setColor(0xFF006410);
        segmentPaint.setStyle(Paint.Style.FILL);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // The base disc is inset by only half the padding, so it reaches a little past the segment
        // bounds.
        canvas.drawCircle(center,center,center- getPaddingLeft()/2,circlePaint);
        for (int i = 0; i < items.size(); i++) {
            // Only even segments get the darker fill; odd ones show the base disc, which gives the
            // alternating pattern.
            if(i%2==0){
                canvas.drawArc(segmentBounds, i* sweepAngle, sweepAngle, true, segmentPaint);
            }
        }
        canvas.drawArc(ringBounds, 0, 360, false, ringPaint);

        for (int i = 0; i < items.size(); i++) {
            //文字
            drawLabel(canvas,items.get(i).getLabel(), i*sweepAngle);
            //图片
            drawIcon(canvas,iconFor(items.get(i)), i*sweepAngle);
        }
        super.onDraw(canvas);
    }

    /**
     * CoinItem gets the coin icon, BombItem the bomb icon and any other item the default icon.
     */
    private Bitmap iconFor(LabeledItem item) {
        if (item instanceof CoinItem) {
            return secondIcon;
        }
        if (item instanceof BombItem) {
            return thirdIcon;
        }
        return defaultIcon;
    }

    /**
     * Centres a square icon of side radius/5 on the segment's middle angle at 85% of the radius.
     * Example: radius 276 and a 45° sweep put segment 0's icon at 22.5°, about 217 px right of and
     * 90 px below the centre, 54 px wide.
     */
    private void drawIcon(Canvas canvas, Bitmap bitmap, float startAngle) {
        int iconSize = radius/10;
        float iconAngle=  (float) ((startAngle +sweepAngle/2)* Math.PI/180);
        float startX = (float) (center + radius*0.85f* Math.cos(iconAngle));
        float startY = (float) (center + radius*0.85f*Math.sin(iconAngle));

        RectF rect = new RectF(startX - iconSize, startY - iconSize, startX + iconSize, startY + iconSize);
        canvas.drawBitmap(bitmap, null, rect, null);
    }
    /**
     * Places the label centred at 60% of the radius on the segment's middle angle and shifts the
     * baseline so the text is vertically centred on that point. It rotates the canvas about the
     * point by the angle plus 180° and undoes the rotation after drawing, so later draws are
     * unaffected.
     */
    private void drawLabel(Canvas canvas,String label, float startAngle) {
        float radius=this.radius*0.6f;
        float textRadian = (float)( (startAngle +sweepAngle/2) * Math.PI / 180);
        float startX= center + (float) (radius * Math.cos(textRadian));
        float startY = center + (float) (radius * Math.sin(textRadian));
        float baseline=  (float) (startY + Math.abs(textPaint.ascent() + textPaint.descent()) / 2);
        canvas.rotate((float)Math.toDegrees(textRadian)+180,startX,startY);
        canvas.drawText(label, startX, baseline, textPaint);
        canvas.rotate(-(float)Math.toDegrees(textRadian)-180,startX,startY);
    }
}
