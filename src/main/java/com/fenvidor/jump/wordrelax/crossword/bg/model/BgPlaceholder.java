/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenvidor.jump.wordrelax.crossword.bg.model;

public final class BgPlaceholder {
}
