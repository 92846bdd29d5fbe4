/*
 * Builds an answer string by joining the text of each letter in the LetterList; the answer starts
 * unfinished.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

public class WordAnswer {
    public WordAnswer(String hint, LetterList word) {
        finished = false;
        text = "";

        for (int i = 0; i < word.size(); i++) {
            IndexedLetter letter = word.getLetterAt(i);
            text += letter.text;
        }
    }

    public String text = "";

    public boolean finished;
}
