/*
 * Returns the letter image's mipmap resource ID, looked up by name at run time, with a
 * theme-prefixed name when the stored theme index is 0.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.content.Context;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;

public class LetterImageProvider {

    public static int getLetterImageRes() {
        Context context = MoneyApplication.getAppContext();

        // 如果当前主题是森林主题（index == 0），使用含前缀的资源名
        String prefix = AppStorage.getThemeUsed() == 0 ? "theme_forest_" : "";

        // 拼接资源名，例如 "theme_forest_img_letter" 或 "img_letter"
        String resName = prefix + "img_letter";

        // 通过资源名和包名获取资源 ID
        return context.getResources().getIdentifier(resName, "mipmap", context.getPackageName());
    }
}
