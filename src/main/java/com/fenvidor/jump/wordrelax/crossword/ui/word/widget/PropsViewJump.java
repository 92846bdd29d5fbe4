/*
 * Lets the player pick one unrevealed grid cell as the target of a prop. showProps lays a tappable
 * overlay image over each unrevealed cell of a GameGridViewJump, matching the cell's size and
 * window position. A tap disables every overlay, plays a sound and two one-shot SVGA animations
 * centered on the tapped cell. After 1200 ms it removes them, posts an AlphabetHolder for the
 * chosen cell on EventBus and hides this view. showTip separately places a close button and a text
 * hint relative to another view.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.databinding.PropsViewBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Alphabet;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameModel;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.AlphabetHolder;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DisposableUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;
import com.fenvidor.jump.wordrelax.crossword.util.SvgaUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ViewLocationUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PropsViewJump extends FrameLayout implements View.OnClickListener {
    private PropsViewBinding binding;
    /**
     * Refilled by showProps with the same cells that get overlays.
     */
    private List<Alphabet> props = new ArrayList<>();
    /**
     * Set from the tapped overlay's tag in onClick and read again when the delayed callback posts
     * the event; it stays null until a tap.
     */
    private Alphabet selectedProp;

    public PropsViewJump(@NonNull Context context) {
        this(context, null);
    }

    public PropsViewJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropsViewJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PropsViewBinding.inflate(LayoutInflater.from(context), this, true);
        // As a clickable view, this consumes touches that land on it outside the overlays.
        setClickable(true);
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    public void showProps(GameGridViewJump gridView, GameModel puzzle) {
        binding.container.removeAllViews();
        setVisibility(View.VISIBLE);
        // Overlays are built from the list that PlayerStats.getUnrevealedCells returns for this
        // puzzle.
        List<Alphabet> unrevealedCells = PlayerStats.getUnrevealedCells(puzzle);
        props.clear();
        props.addAll(unrevealedCells);
        selectedProp = null;
        for (Alphabet prop :
                unrevealedCells) {
            addPropView(prop, gridView, puzzle.getColumn());
        }
    }

    private void addPropView(Alphabet prop, GameGridViewJump gridView, int gridSize) {
        // The index passed to getItem is built from the cell's point and the puzzle's column
        // count.
        int index = PlayerStats.toIndex(prop.getPoint(), gridSize);
        FrameLayout itemView = gridView.getItem(index);
        Point loc = ViewLocationUtils.getViewLocationInWindow(itemView);
        ImageView img = new ImageView(getContext());
        img.setOnClickListener(PropsViewJump.this);
        // The overlay copies the cell view's current size, so the grid must already be laid out;
        // before layout both dimensions are 0.
        LayoutParams lp = new LayoutParams(itemView.getWidth(), itemView.getHeight());
        img.setLayoutParams(lp);
        img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        img.setBackgroundResource(R.mipmap.prop_bg);
        // The Alphabet is stored on the view under the R.id.bg key, so onClick can tell which cell
        // was tapped.
        img.setTag(R.id.bg, prop);
        binding.container.addView(img);
        img.setVisibility(View.INVISIBLE);
        // Placement happens in a posted runnable, and the overlay stays invisible until it sits at
        // the cell's window position.
        post(() -> {
            img.setX(loc.x);
            img.setY(loc.y);
            img.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onClick(View v) {
        int childCount = binding.container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Removing every overlay's listener allows only one pick per showProps; the next
            // showProps builds fresh overlays that have listeners.
            binding.container.getChildAt(i).setOnClickListener(null);
        }
        selectedProp = (Alphabet) v.getTag(R.id.bg);
        SoundManager.getInstance(getContext().getApplicationContext()).playSound(8);
        Point propViewLoc = ViewLocationUtils.getViewLocationInWindow(v);
        SVGAImageView frontAnimView = new SVGAImageView(getContext());
        // The star animation is a square 1.1 times the screen width, centered on the tapped
        // overlay.
        int animSize = (int) (DeviceUtils.getScreenWidth() * 1.1f);
        Point propViewCenterLoc = new Point(propViewLoc.x + v.getWidth() / 2, propViewLoc.y + v.getHeight() / 2);
        Point animLoc = new Point(propViewCenterLoc.x - animSize / 2, propViewCenterLoc.y - animSize / 2);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(animSize, animSize);
        frontAnimView.setLayoutParams(lp);
        frontAnimView.setClearsAfterStop(true);
        frontAnimView.setLoops(1);
        addView(frontAnimView);

        SVGAImageView targetAnimView = new SVGAImageView(getContext());
        int targetDpSize = DeviceUtils.dpToPx(140);
        int dpSize = DeviceUtils.dpToPx(50);
        // The target animation's size scales inversely with the overlay width: at density 3, 140
        // dp is 420 px and 50 dp is 150 px, so an overlay 100 px wide gives 420 × 1.5 = 630 px.
        int targetSize = (int) (targetDpSize * (dpSize * 1.0f / v.getWidth()));
        FrameLayout.LayoutParams frontLayoutParams = new FrameLayout.LayoutParams(targetSize, targetSize);
        targetAnimView.setLayoutParams(frontLayoutParams);
        targetAnimView.setClearsAfterStop(true);
        targetAnimView.setLoops(1);
        addView(targetAnimView);
        Point targetAnimLoc = new Point(propViewCenterLoc.x - targetSize / 2, propViewCenterLoc.y - targetSize / 2);
        // Placement and loading wait for a posted runnable, which runs after both animation views
        // have been added.
        post(() -> {
            frontAnimView.setX(animLoc.x);
            frontAnimView.setY(animLoc.y);

            targetAnimView.setX(targetAnimLoc.x);
            targetAnimView.setY(targetAnimLoc.y);

            SvgaUtils.loadSvgaAnimation("place_star.svga", frontAnimView);
            SvgaUtils.loadSvgaAnimation("place_target.svga", targetAnimView);
        });
        // After 1200 ms the animations are removed and the choice is passed on; the returned
        // Disposable is kept so it can be released on detach.
        subscription = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
            @Override
            public void accept(String u) {
                super.accept(u);
                removeView(frontAnimView);
                removeView(targetAnimView);
                // Other components receive the selected cell through this AlphabetHolder event.
                EventBus.getDefault().post(new AlphabetHolder(selectedProp));
                hide();
            }
        }, 1200);
    }

    private Disposable subscription;

    public void showTip(View getTipsRect) {
        Point loc = ViewLocationUtils.getViewLocationInWindow(getTipsRect);
        binding.closeImg.setX(loc.x);
        binding.closeImg.setY(loc.y);

        int tipsHeightPx = binding.propsTxt.getHeight();
        int topMargin = DeviceUtils.dpToPx(13);
        // The hint sits 13 dp above the anchor; propsTxt.getHeight is 0 before layout, and then
        // only the margin separates them.
        binding.propsTxt.setY(loc.y - (tipsHeightPx + topMargin));
        // The close image gets a scale effect whose action hides the whole view.
        ScaleEffects.applyScaleEffect(v -> {
            hide();
        }, binding.closeImg);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passes the pending delayed callback's Disposable to DisposableUtils.disposeQuietly; it
        // is null if no prop was tapped.
        DisposableUtils.disposeQuietly(subscription);
    }
}
