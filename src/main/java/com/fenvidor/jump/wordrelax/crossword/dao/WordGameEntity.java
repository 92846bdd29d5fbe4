/*
 * Plain puzzle record that WordGameEntityDao maps to the WORD_GAME_ENTITY table, with one field
 * per column. The helpers look records up by name, chapter and language.
 */
package com.fenvidor.jump.wordrelax.crossword.dao;

public class WordGameEntity {
    /**
     * Null until the row is inserted. The DAO then writes the generated row id back through setId,
     * and hasKey treats null as not yet stored.
     */
    private Long id;

    /**
     * An int that getWordGameByName matches together with the language.
     */
    private int name;                      // name of puzzle

    private int chapterId;

    private int sectionIndex;

    /**
     * This and the next two text fields are stored as TEXT and may be null; their inner format is
     * not interpreted in this class.
     */
    private String letters;

    private String answers;

    private String extraWords;

    /**
     * The helpers compare this with LanguageManager.getLanguageCode, so name and chapter lookups
     * only return rows with the current code.
     */
    private String language;

    /**
     * The parameter order follows column order 0 to 7, which readEntity relies on when it builds
     * an entity straight from a cursor.
     */
    public WordGameEntity(Long id, int name, int chapterId, int sectionIndex, String letters, String answers, String extraWords, String language) {
        this.id = id;
        this.name = name;
        this.chapterId = chapterId;
        this.sectionIndex = sectionIndex;
        this.letters = letters;
        this.answers = answers;
        this.extraWords = extraWords;
        this.language = language;
    }

    /**
     * Empty entity for callers that fill fields through the setters, such as the three-argument
     * readEntity.
     */
    public WordGameEntity() {
    }

    public String getAnswers() {
        return answers;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getExtraWords() {
        return extraWords;
    }

    public Long getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getLetters() {
        return letters;
    }

    public int getName() {
        return name;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setExtraWords(String extraWords) {
        this.extraWords = extraWords;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public void setName(int name) {
        this.name = name;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    @Override
    public String toString() {
        return "WordGameEntity{" +
                "id=" + id +
                ", name=" + name +
                ", chapterId=" + chapterId +
                ", sectionIndex=" + sectionIndex +
                ", letters='" + letters + '\'' +
                ", answers='" + answers + '\'' +
                ", extraWords='" + extraWords + '\'' +
                ", language='" + language + '\'' +
                '}';
    }
}
