/*
 * Supplies a current and a next background URL.
 */
package com.fenvidor.jump.wordrelax.crossword.bg;

public interface BgUrlSource {

    String getUrl();

    String getNextUrl();
}
