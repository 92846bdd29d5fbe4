package com.fenvidor.jump.wordrelax.crossword.ui.word;

import com.fenvidor.jump.wordrelax.crossword.AppTest;
import com.fenvidor.jump.wordrelax.crossword.dao.DBHelper;
import com.fenvidor.jump.wordrelax.crossword.dao.WordGameEntity;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameData;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameModel;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Word;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PlayerStatsTest extends AppTest {

    private static List<String> names(List<Word> words) {
        List<String> names = new ArrayList<>();
        for (Word w : words) {
            names.add(w.getName());
        }
        Collections.sort(names);
        return names;
    }

    /** Rows and columns of the answers give the words, "#" is a gap; letters and extras are lists. */
    @Test
    public void buildsTheBoardFromItsEntry() {
        WordGameEntity entry = new WordGameEntity(1L, 7, 2, 3, "[\"T\",\"A\",\"C\",]",
                "#,#,A\n#,#,C\nC,A,T", "[\"AT\",\"\",\"TA\",]", "en");
        GameModel board = PlayerStats.buildBoard(Collections.singletonList(entry), 7);
        assertEquals(java.util.Arrays.asList("ACT", "CAT"), names(board.getWords()));
        assertEquals(java.util.Arrays.asList("AT", "TA"), names(board.getExtras()));
        assertEquals(java.util.Arrays.asList("T", "A", "C"), board.getLetters());
        assertEquals(3, board.getRow());
        assertEquals(3, board.getColumn());
        assertEquals(5, board.getAlphabets().size());
        assertNull(PlayerStats.buildBoard(Collections.singletonList(entry), 8));

        // The shipped levels read back as their words.
        List<WordGameEntity> chapter = DBHelper.getInstance().getWordGameFromChapter(1);
        GameModel rate = PlayerStats.buildBoard(chapter, 3);
        assertEquals(java.util.Arrays.asList("ART", "EAT", "RATE", "TEAR"), names(rate.getWords()));
        assertEquals(6, rate.getExtras().size());
    }

    /** 1 new grid word, 2 new extra word, 3 and 4 the same again, 5 no word of the level. */
    @Test
    public void matchesAnswers() {
        GameModel board = PlayerStats.buildBoard(DBHelper.getInstance().getWordGameFromChapter(1), 3);
        assertEquals(1, PlayerStats.findMatchingWord("RATE", board).getIndex());
        assertEquals(3, PlayerStats.findMatchingWord("RATE", board).getIndex());
        assertEquals(2, PlayerStats.findMatchingWord("TEA", board).getIndex());
        assertEquals(4, PlayerStats.findMatchingWord("TEA", board).getIndex());
        assertEquals(5, PlayerStats.findMatchingWord("TRA", board).getIndex());
        // A jar word found on an earlier visit counts as found again.
        PlayerStats.tryInsertWord("ERA");
        assertEquals(4, PlayerStats.findMatchingWord("ERA", board).getIndex());
    }

    /** The level moves on by one; the chapter moves on only after its last level (level 1 is a chapter of its own). */
    @Test
    public void advancesLevelAndChapter() {
        GameData data = PlayerStats.getProgress();
        List<WordGameEntity> chapter2 = DBHelper.getInstance().getWordGameFromChapter(2);
        data.checkPoint = 7;
        data.chapterId = 2;
        PlayerStats.advanceLevel(PlayerStats.buildBoard(chapter2, 7));
        assertEquals(8, PlayerStats.getLevelIndex());
        assertEquals(2, PlayerStats.getProgress().getChapterId());
        PlayerStats.advanceLevel(PlayerStats.buildBoard(chapter2, 8));
        assertEquals(9, PlayerStats.getLevelIndex());
        assertEquals(3, PlayerStats.getProgress().getChapterId());

        data.checkPoint = 1;
        data.chapterId = 1;
        PlayerStats.advanceLevel(PlayerStats.buildBoard(DBHelper.getInstance().getWordGameFromChapter(1), 1));
        assertEquals(2, PlayerStats.getLevelIndex());
        assertEquals(2, PlayerStats.getProgress().getChapterId());
    }
}
