/*
 * Shows an overlay listing the player's saved letters in a RecyclerView. show rebuilds the adapter
 * from PlayerStats.getSavedLetters() and fades the view in. hide fades it out and sets it to GONE.
 * The shown flag keeps the two from repeating while the view is already in that state. The root's
 * click listener hides the overlay; the container is made clickable so it consumes its own taps.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.databinding.ExtraViewBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.word.ExtraAdapterJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;

/**
 * @note 显示Extra状态界面
 */
public class WordExtraViewJump extends FrameLayout {

    /**
     * Becomes true when show starts and false only when hide's fade-out finishes. While the view
     * is fading out it is still true, so a show call made during the fade is ignored.
     */
    private boolean shown;
    private ExtraViewBinding binding;

    public WordExtraViewJump(@NonNull Context context) {
        this(context, null);
    }

    public WordExtraViewJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordExtraViewJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ExtraViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.extraRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.extraRecycler.setAdapter(new ExtraAdapterJump(R.layout.word_txt, PlayerStats.getSavedLetters()));
        binding.extraContainer.setClickable(true);
        binding.extraRoot.setOnClickListener(v -> {
            hide();
        });
    }

    public boolean isExtraShown() {
        return shown;
    }

    public void show() {
        if (!isExtraShown()) {
            // A new adapter is created on every show, so letters saved since the last opening
            // appear.
            binding.extraRecycler.setAdapter(new ExtraAdapterJump(R.layout.word_txt, PlayerStats.getSavedLetters()));
            shown = true;
            setAlpha(0);
            setVisibility(VISIBLE);
            // Clearing the listener removes the end listener hide put on the shared
            // ViewPropertyAnimator. Otherwise a fade-in would end by setting the view to GONE.
            animate().alpha(1).setListener(null).start();
        }
    }

    public void hide() {
        if (isExtraShown()) {
            animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setVisibility(GONE);
                    shown = false;
                }
            }).start();
        }
    }
}
