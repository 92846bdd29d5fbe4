/*
 * Sizes letter tiles from screen dimensions read once at class load: a base size of 13.8% of
 * screen width is kept when it fits both limits, otherwise the size is shrunk on whichever side
 * overflows.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;

public class LetterLayout {
    private static final int boardWidth = DeviceUtils.getScreenWidth();
    private static final int boardLimit = (int) (DeviceUtils.getScreenHeight() * 0.42f);

    public static int fitLetterSize(int index, int count) {
        float w = boardWidth * 0.138f;
        float spacing = boardWidth * 0.09f;
        float needHeight = letterSpacing(count);
        float halfGap = needHeight / 2.0f;
        int maxWidth = (int) (boardLimit - halfGap);

        int totalWidth = letterSpacing(count) * (index + 1);

        float totalHeight = w * count + spacing;
        float maxHeight = (int) (boardWidth - halfGap);

        // Example with width 1000 and boardLimit 840: count 4 and index 2 give w 138,
        // letterSpacing 18, halfGap 9, totalHeight 642 ≤ 991 and 330 ≤ 831, so 138 is returned.
        if (totalHeight <= maxHeight && index * w + totalWidth <= maxWidth) {
            // 两个方向都放得下时，直接返回字母原始尺寸
            return (int) w;
        }

        // 否则按超出的方向缩小字母尺寸，取较小值
        return (int) Math.min(totalHeight > maxHeight ? (maxHeight - spacing) / count : w,
                index * w + totalWidth > maxWidth ? (maxWidth - totalWidth) / index : w);
    }

    public static int letterSpacing(int count) {
        return (int) ((boardWidth * 0.09f) / (count + 1));
    }
}
