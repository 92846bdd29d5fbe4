/*
 * Shows a word as a horizontal row of white letters, one TextView per character, centered
 * vertically on a padded background. setWord replaces the whole row on each call, and getChilds
 * returns the letter views in order so callers can work with single letters.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class LineWordsContainerJump extends LinearLayout {
    public LineWordsContainerJump(Context context) {
        this(context, null);
    }

    public LineWordsContainerJump(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineWordsContainerJump(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.line_words_container_bg);
        // Adds 10 dp of horizontal padding on each side, converted through DeviceUtils, and no
        // vertical padding.
        setPadding(DeviceUtils.dpToPx(10),0,DeviceUtils.dpToPx(10),0);
    }

    private void addLetter(String letter) {
        TextView letterTxt = new TextView(getContext());
        letterTxt.setIncludeFontPadding(false);
        letterTxt.setText(letter);
        letterTxt.setTypeface(ResourcesCompat.getFont(getContext(), R.font.kidslittleletters));
        // setTextSize with a plain float uses scaled pixels, so the letters are 26 sp.
        letterTxt.setTextSize(26);
        letterTxt.setGravity(Gravity.CENTER);
        // The tag holds the letter itself, so code that gets these views through getChilds can
        // read the letter without reading the text.
        letterTxt.setTag(letter);
        letterTxt.setTextColor(Color.WHITE);
        letterTxt.setIncludeFontPadding(false);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(letterTxt, lp);
    }

    public void setWord(String word) {
        removeAllViews();
        // A null or empty word leaves the row with no children.
        if (TextUtils.isEmpty(word)) return;
        for (int i = 0; i < word.length(); i++) {
            // Splits per Java char, so each UTF-16 unit becomes its own view.
            String l = word.substring(i, i + 1);
            addLetter(l);
        }

    }

    public List<TextView> getChilds(){
        List<TextView> childs = new ArrayList<>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The cast holds for views added by addLetter; a child of any other type would throw
            // ClassCastException.
            childs.add((TextView) getChildAt(i));
        }

        return childs;
    }
}
