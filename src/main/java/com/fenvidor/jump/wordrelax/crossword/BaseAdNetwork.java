package com.fenvidor.jump.wordrelax.crossword;

/**
 * Extra mediated network that MoPubInitializer registers with MoPub by class name, with an empty
 * parameter map. Only its name is used.
 */
public class BaseAdNetwork {
}
