package com.fenvidor.jump.wordrelax.crossword.ui.main;

import com.fenvidor.jump.wordrelax.crossword.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

public class StartTest extends AppTest {

    @Test
    public void launcherShowsHome() {
        LoadingActivity activity = startHome();
        assertNotNull(home(activity));
    }
}
