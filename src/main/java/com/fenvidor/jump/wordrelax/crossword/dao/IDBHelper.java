/*
 * Query contract shared by both word database helpers: all puzzles, a puzzle by name, or a
 * chapter's puzzles.
 */
package com.fenvidor.jump.wordrelax.crossword.dao;

import java.util.List;

public interface IDBHelper {
    List<WordGameEntity> getAllWordGame();
    WordGameEntity getWordGameByName(int name);
    List<WordGameEntity> getWordGameFromChapter(int chapter);
}
