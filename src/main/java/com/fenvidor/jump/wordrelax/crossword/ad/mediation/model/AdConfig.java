/*
 * Empty class with no fields or methods; it carries no state.
 */
package com.fenvidor.jump.wordrelax.crossword.ad.mediation.model;

public class AdConfig {
}
