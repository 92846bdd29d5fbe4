/*
 * Checks that home shows the chapter's background by comparing the top-left pixel of the shown
 * bitmap with the asset named by the chapter's url.
 */
package com.fenvidor.jump.wordrelax.crossword.bg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.SettleAppTest;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/**
 * Native graphics mode gives decoded bitmaps real pixels, which the pixel comparison needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BgManagerTest extends SettleAppTest {

    /** Home shows the background of the player's chapter, the asset that bg_urls names for it. */
    @Test
    public void homeShowsTheChaptersBackground() throws Exception {
        LoadingActivity home = startHome();
        settle(1000);
        ImageView bg = home(home).getView().findViewById(R.id.bg_img);
        Bitmap shown = ((BitmapDrawable) bg.getDrawable()).getBitmap();
        String[] urls = BgUrls.companion.getUrls();
        // The chapter number wraps over the list, e.g. chapter 7 with 5 urls picks index 2.
        // Stripping the asset-url prefix leaves a path that AssetManager.open accepts.
        String asset = urls[PlayerStats.getChapterNumber() % urls.length].replace("file:///android_asset/", "");
        Bitmap chapters = BitmapFactory.decodeStream(home.getAssets().open(asset));
        assertEquals(chapters.getPixel(0, 0), shown.getPixel(0, 0));
    }
}
