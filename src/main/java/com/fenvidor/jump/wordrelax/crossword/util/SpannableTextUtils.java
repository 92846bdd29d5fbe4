/*
 * Builds styled CharSequences that enlarge and recolor the first occurrence of one or two
 * substrings inside a text, using absolute pixel sizes and caller-supplied span flags. An empty
 * text comes back unchanged, and a substring that is not found is left unstyled.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class SpannableTextUtils {
    public static CharSequence highlightText(String text, String target, float size, int color, int flags, boolean isXDesc) {
        if (text.length() <= 0) {
            return text;
        }
        // The size is truncated to whole pixels, so 14.9 becomes 14.
        int textsize = (int) size;
        int lastIndexOf;
        // Unless isXDesc is set, the search starts at index 1 and skips a match at the very start.
        // In "5 coins, 5 more" with target "5", it styles the match at index 9, while isXDesc
        // styles the one at index 0.
        if (!isXDesc) lastIndexOf = text.indexOf(target, 1);
        else lastIndexOf = text.indexOf(target);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        if (lastIndexOf != -1) {
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(textsize), lastIndexOf, target.length() + lastIndexOf, flags);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), lastIndexOf, target.length() + lastIndexOf, flags);
        }
        return spannableStringBuilder;
    }

    public static CharSequence highlightTwoTexts(String text, String rstr, float rsize, int rcolor, String gstr, float gsize, int gcolor, int flags) {
        if (text.length() <= 0) {
            return text;
        }
        int rtextsize = (int) rsize;
        // Each substring is located on its own by its first match, so overlapping matches receive
        // both sets of spans.
        int rfirstIndex = text.indexOf(rstr);
        int gtextsize = (int) gsize;
        int gfirstIndex = text.indexOf(gstr);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        if (rfirstIndex != -1) {
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(rtextsize), rfirstIndex, rstr.length() + rfirstIndex, flags);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(rcolor), rfirstIndex, rstr.length() + rfirstIndex, flags);
            // Unlike highlightText, this variant also makes both matches bold.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), rfirstIndex, rstr.length() + rfirstIndex, flags);
        }
        if (gfirstIndex != -1) {
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(gtextsize), gfirstIndex, gstr.length() + gfirstIndex, flags);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(gcolor), gfirstIndex, gstr.length() + gfirstIndex, flags);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), gfirstIndex, gstr.length() + gfirstIndex, flags);
        }

        return spannableStringBuilder;
    }
}
