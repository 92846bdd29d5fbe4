/*
 * Opens the privacy policy from the home screen, checks that the web page screen loads the app's
 * document address, and checks that its close button finishes that screen.
 */
package com.fenvidor.jump.wordrelax.crossword.base.common.web;

import android.webkit.WebView;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.config.AppLinks;
import com.fenvidor.jump.wordrelax.crossword.SettleAppTest;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends SettleAppTest {

    /** Home's privacy policy entry opens the policy in the web page screen, which its close button leaves. */
    @Test
    public void privacyPolicyOpensInTheWebPage() {
        LoadingActivity home = startHome();
        home(home).getView().findViewById(R.id.tvPrivacyPolicy).performClick();
        WebViewActivity page = follow(home, WebViewActivity.class);
        WebView web = page.findViewById(R.id.load_webview);
        // The shadow records the address given to the last load call, so the check reads it
        // without a real page load.
        assertEquals(AppLinks.documentUrl, shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.close_iv).performClick();
        // isFinishing turns true once finish() is called, before the screen is destroyed.
        assertTrue(page.isFinishing());
    }
}
