package com.fenvidor.jump.wordrelax.crossword;

/**
 * Binding property ids of this app. No layout declares variables, so only _all (a change of the
 * whole object) is defined.
 */
public class BR {
  public static final int _all = 0;
}
