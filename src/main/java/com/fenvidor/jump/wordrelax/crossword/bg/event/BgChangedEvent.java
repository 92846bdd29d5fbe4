package com.fenvidor.jump.wordrelax.crossword.bg.event;

/**
 * Posted when the game background has changed, so screens showing it load it again.
 */
public class BgChangedEvent {
}
