/*
 * Overlay for the bomb tool. bind copies the unsolved words from PlayerStats and lays a clickable
 * tile over each of their grid cells. Tapping a tile picks the word containing it, marks that
 * word's tiles and shows the confirm button. Confirm, wired in attachTo, runs explode: this stops
 * further taps, plays a gif over each tile of the chosen word and, after 1200 ms, posts the word
 * on EventBus and hides the overlay. attachTo must run before the close and confirm buttons
 * respond, and the pending delayed task is disposed when the view detaches.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.databinding.BombViewBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.ui.word.LetterImageProvider;
import com.fenvidor.jump.wordrelax.crossword.ui.word.LetterFillViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Alphabet;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameModel;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Word;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.WordHolder;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DisposableUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;
import com.fenvidor.jump.wordrelax.crossword.util.ViewLocationUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief 爆炸的效果
 */
public class BombViewJump extends FrameLayout implements View.OnClickListener {

    private BombViewBinding binding;
    /**
     * Snapshot of the unsolved words from the last bind; findWordFor searches only these.
     */
    private List<Word> words;
    /**
     * Null until a tap matches a word; explode, getSelectViews and updateTiles all need it set,
     * which holds because confirm becomes visible only after a match.
     */
    private Word currentWord;
    /**
     * Delayed task started by explode; it is disposed on detach so it cannot post or hide after
     * the view is gone.
     */
    private Disposable subscription;

    public BombViewJump(@NonNull Context context) {
        this(context, null);
    }

    public BombViewJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //爆炸
    private void explode(View view) {
        // Disables confirm and drops every tile's listener so the selection cannot change or
        // explode run twice during the animation.
        binding.confirmImg.setEnabled(false);//确定按钮不可用
        int count = binding.container.getChildCount();
        for (int i = 0; i < count; i++) {//移除所有字母的点击事件
            binding.container.getChildAt(i).setOnClickListener(null);
        }

        // Collected before any gif ImageView is added, because getSelectViews casts every
        // container child to LetterFillViewJump.
        List<LetterFillViewJump> selectViewList = getSelectViews();
        for (LetterFillViewJump fl : selectViewList) {
            fl.setText(null);
            ImageView mIv = new ImageView(getContext());
            // The gif is 1.32 times the tile width; a 100 px tile gives a 132 px icon and a 16 px
            // margin, which centres it over the tile.
            int iconSize = (int) (fl.getWidth() * 1.32f);
            final int marginSize = (iconSize - fl.getWidth()) / 2;
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(iconSize, iconSize);
            mIv.setLayoutParams(params);

            mIv.setTag(R.id.tag_alphabet, fl.getTag(R.id.tag_alphabet));
            binding.container.addView(mIv);

            // Positioning is posted so it runs on the view's message queue, after the new view is
            // added; the gif loads only then.
            post(() -> {
                mIv.setX(fl.getX() - marginSize);
                mIv.setY(fl.getY() - marginSize);
                Glide.with(mIv).asGif().load(R.mipmap.bomb_anim).listener(new GifLoopListener(this)).into(mIv);
            });
            // Plays once per exploding tile, so a four-letter word plays the sound four times.
            SoundManager.getInstance(getContext().getApplicationContext()).playSound(7);

        }

        // After 1200 ms, passes a WordHolder for currentWord to EventBus.getDefault().post and hides this
        // view.
        subscription = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                EventBus.getDefault().post(new WordHolder(currentWord));
                hide();
            }
        }, 1200L);
    }

    /**
     * Matches tiles through list.contains on their Alphabet tags, so it relies on Alphabet
     * equality.
     */
    private List<LetterFillViewJump> getSelectViews() {
        final List<Alphabet> list = currentWord.getAlphabets();
        final List<LetterFillViewJump> letterViewList = new ArrayList<>();
        int count = binding.container.getChildCount();
        for (int i = 0; i < count; i++) {
            LetterFillViewJump fl = (LetterFillViewJump) binding.container.getChildAt(i);
            Alphabet alphabet = (Alphabet) fl.getTag(R.id.tag_alphabet);
            if (list.contains(alphabet)) {
                letterViewList.add(fl);
            }
        }
        return letterViewList;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Alphabet set in addLetterView.
        final Alphabet alphabet = (Alphabet) v.getTag(R.id.tag_alphabet);
        currentWord = findWordFor(alphabet);
        // A tap on a letter that belongs to no word is ignored, and the previous selection stays.
        if (currentWord == null) return;

        binding.confirmImg.setVisibility(VISIBLE);
        binding.confirmImg.setEnabled(true);
        updateTiles();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DisposableUtils.disposeQuietly(subscription);
    }

    public BombViewJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = BombViewBinding.inflate(LayoutInflater.from(context), this, true);
        words = new ArrayList<>();
        // Clickable so the overlay takes touches instead of passing them to the grid beneath.
        setClickable(true);
    }

    /**
     * Tiles of the chosen word get the bomb background. Other selected letters get the letter
     * image and their text, and the rest get the letter image with no text.
     */
    private void updateTiles() {
        final List<Alphabet> list = currentWord.getAlphabets();
        int count = binding.container.getChildCount();
        for (int i = 0; i < count; i++) {
            LetterFillViewJump fl = (LetterFillViewJump) binding.container.getChildAt(i);
            Alphabet alphabet = (Alphabet) fl.getTag(R.id.tag_alphabet);
            if (list.contains(alphabet)) {
                fl.setBackgroundResource(R.mipmap.bomb_bg);
            } else if (alphabet.isSelected()) {
                fl.setBackgroundResource(LetterImageProvider.getLetterImageRes());
                fl.setText(alphabet.getName());
            } else {
                fl.setBackgroundResource(LetterImageProvider.getLetterImageRes());
                fl.setText(null);
            }
        }
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    /**
     * Resets the overlay: hides confirm, removes old tiles and clears the choice. The grid must be
     * laid out, because each tile copies its cell's size and window position. A cell shared by two
     * unsolved words gets one tile per word, stacked in the same spot.
     */
    public void bind(GameGridViewJump gridView, GameModel model) {
        binding.confirmImg.setVisibility(INVISIBLE);
        binding.container.removeAllViews();
        setVisibility(VISIBLE);
        List<Word> wordList = PlayerStats.getUnsolvedWords(model);
        words.clear();
        words.addAll(wordList);
        currentWord = null;

        for (Word w : wordList) {
            for (Alphabet a : w.getAlphabets()) {
                addLetterView(a, gridView, model.getColumn());
            }
        }
    }

    private void addLetterView(Alphabet alphabet, GameGridViewJump grid, int column) {
        // Finds the grid cell for this letter by turning its point and the column count into a
        // flat index.
        FrameLayout fl = grid.getItem(PlayerStats.toIndex(alphabet.getPoint(), column));
        final Point point = ViewLocationUtils.getViewLocationInWindow(fl);

        final LetterFillViewJump iew = new LetterFillViewJump(getContext(), alphabet.getName());
        iew.setOnClickListener(this);

        LayoutParams m = new LayoutParams(fl.getWidth(), fl.getHeight());
        iew.setLayoutParams(m);
        iew.setBackgroundResource(R.mipmap.prop_bg);
        // Colour 0 is fully transparent, which hides the letter; selected letters instead get a
        // translucent black.
        iew.setTextColor(0);
        if (alphabet.isSelected()) {
            iew.setTextColor(Color.parseColor("#33000000"));
        }
        iew.setTag(R.id.tag_alphabet, alphabet);
        binding.container.addView(iew);
        // Kept invisible until the posted move places it, so it does not appear at the container's
        // origin first.
        iew.setVisibility(INVISIBLE);
        post(() -> {
            iew.setX(point.x);
            iew.setY(point.y);
            iew.setVisibility(VISIBLE);
        });
    }

    /**
     * Collects the words that contain the cell. One match is returned directly; with several, the
     * first with orientation 0 wins, and if none has orientation 0 the result is null.
     */
    private Word findWordFor(Alphabet alphabet) {
        List<Word> value = new ArrayList<>();
        for (Word data : words) {
            if (data.getAlphabets().contains(alphabet)) {
                value.add(data);
            }
        }

        if (value.isEmpty()) return null;
        if (value.size() == 1) return value.get(0);
        for (Word word : value) {
            if (word.getOrientation() == 0) {
                return word;
            }
        }
        return null;
    }

    /**
     * Places the close button at the toolbar's window position. It raises confirm above it by 8.8%
     * of the screen height plus 28 dp (176 px of that on a 2000 px screen). It puts the label to
     * the right by the close button's width plus 18 dp, and 4 dp lower. The close width is read
     * here, so the button must already be measured.
     */
    public void attachTo(View toolBar) {
        final Point point = ViewLocationUtils.getViewLocationInWindow(toolBar);

        binding.closeImg.setX(point.x);
        binding.closeImg.setY(point.y);

        int offset = (int) (DeviceUtils.getScreenHeight() * 0.088f + DeviceUtils.dpToPx(28));
        binding.confirmImg.setY(point.y - offset);

        int m = binding.closeImg.getWidth() + DeviceUtils.dpToPx(18);
        int k = DeviceUtils.dpToPx(4);
        binding.bombTxt.setX(point.x + m);
        binding.bombTxt.setY(point.y + k);

        // One handler serves both buttons: confirm explodes the chosen word and close hides the
        // overlay.
        ScaleEffects.applyScaleEffect(view -> {
            if (view.getId() == R.id.confirm_img) {
                explode(null);
            } else {
                hide();
            }
        }, binding.confirmImg, binding.closeImg);

        binding.confirmImg.setVisibility(INVISIBLE);
    }

}
