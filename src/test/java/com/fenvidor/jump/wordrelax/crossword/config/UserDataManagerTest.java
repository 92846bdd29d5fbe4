/*
 * Sets the life count to 4 on the running home screen, then advances app time 60 seconds. It
 * checks that the default MMKV cache holds the count as JSON, and that the server's copy of the
 * user data reports the same count.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

import com.fenvidor.jump.wordrelax.crossword.AppTest;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.SavedPlayer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class UserDataManagerTest extends AppTest {

    /** Job 12: the app's 60 s refresh stores the changed user data and uploads it to the server. */
    @Test
    public void periodicRefreshStoresAndUploadsChangedUserData() {
        startHome();
        UserDataManager.getUserData().setGameLifeCount(4);
        // One full refresh period has to pass before the cache and the upload are checked.
        idle(60_000);

        // String.valueOf turns a missing cache entry into the text "null", so a missing entry
        // fails the assertion instead of throwing.
        assertTrue(String.valueOf(MMKV.defaultMMKV().decodeString("prefs_key_user_data_model_cache")).contains("\"game_life_count\":4"));
        // The upload can finish after the local write, so the server is polled rather than read
        // once.
        until("user data on the server", () -> {
            UserDataModel onServer = ApiServiceFactory.getService().getUserData().blockingFirst().getData();
            return onServer != null && onServer.getGameLifeCount() == 4;
        });
    }
}
