/*
 * Names a response whose body carries only StatusResponse's code, msg and count.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

public class EmptyStatusResponse extends StatusResponse {
}
