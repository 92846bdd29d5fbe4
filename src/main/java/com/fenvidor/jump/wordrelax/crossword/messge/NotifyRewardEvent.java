package com.fenvidor.jump.wordrelax.crossword.messge;

/**
 * Posted when the player comes back through a "come back" push, so the home screen offers a reward.
 */
public class NotifyRewardEvent {
}
