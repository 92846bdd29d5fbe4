/*
 * Robolectric tests of the dictionary dialog, driven from a running word game. Each test opens the
 * game, shows a DictionaryDialog, lets the looper settle through page, and reads texts from the
 * dialog's first child fragment. The second test depends on the order of its steps. It looks up
 * "cat" while connected, then switches the connection off. The final lookup can only pass if the
 * meaning from that first lookup was kept.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dictionary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.SettleAppTest;
import com.fenvidor.jump.wordrelax.crossword.ui.word.WordCrossGameActivityJump;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DictionaryTest extends SettleAppTest {

    /**
     * The meaning of CAT as the page shows it after trim(). Both tests compare against it, so it
     * must match the service's answer exactly.
     */
    private static final String CAT = "1. ( noun ) A small furry animal often kept as a pet.";

    /**
     * Waits 2000 ms so the lookup can finish, then returns the view of the dialog's child fragment
     * at index 0. The dialog must be shown and have at least one child fragment, or get(0) throws.
     */
    private static View page(WordCrossGameActivityJump game) {
        settle(2000);
        DictionaryDialog dictionary = dialog(game, DictionaryDialog.class);
        return dictionary.getChildFragmentManager().getFragments().get(0).getView();
    }

    /** Once a word is found in the game, the title's dictionary button shows its meaning from the dictionary service. */
    @Test
    public void foundWordsMeaningIsShown() {
        WordCrossGameActivityJump game = openGame();
        // The dictionary button must still be hidden before any word is found, which the swipe
        // below changes.
        assertEquals(View.GONE, game.findViewById(R.id.iv_word_dic).getVisibility());
        swipe("CAT");
        // Gives the swipe's word check time to run and reveal the button before it is clicked.
        settle(1000);
        game.findViewById(R.id.iv_word_dic).performClick();
        View page = page(game);
        // The word title is on the dialog's own view, while the meaning is on the page fragment's
        // view.
        assertEquals("CAT", text(dialog(game, DictionaryDialog.class).getView(), R.id.dictionary_word_text_tv));
        assertEquals(CAT, text(page, R.id.tv_word).trim());
    }

    /** A meaning looked up once is shown again offline; a word the service doesn't know shows the network notice. */
    @Test
    public void keptMeaningShowsOfflineAndUnknownWordShowsNotice() {
        WordCrossGameActivityJump game = openGame();
        // This lookup runs while connected, and page() waits for it before the dismiss, so its
        // meaning has time to be kept.
        DictionaryDialog.create(game.getSupportFragmentManager(), new ArrayList<>(Arrays.asList("cat"))).show();
        page(game);
        dialog(game, DictionaryDialog.class).dismiss();
        // An unknown word, still connected, shows the network notice instead of a meaning.
        DictionaryDialog.create(game.getSupportFragmentManager(), new ArrayList<>(Arrays.asList("Xyzzy"))).show();
        assertEquals(View.VISIBLE, page(game).findViewById(R.id.network_ll).getVisibility());
        dialog(game, DictionaryDialog.class).dismiss();
        // Wi-Fi and mobile are both marked disconnected, so the next lookup has no network to use.
        ConnectivityManager network = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(network).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        // This is the same word as the first lookup. With no connection, its meaning can only come
        // from what was kept.
        DictionaryDialog.create(game.getSupportFragmentManager(), new ArrayList<>(Arrays.asList("cat"))).show();
        assertEquals(CAT, text(page(game), R.id.tv_word).trim());
    }
}
