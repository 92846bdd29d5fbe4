/*
 * Mutable holder for one deal from LuckyCardLogic.buildCardBatch: the ordered cards, the remaining
 * flips and the money cards.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.luckycard.model;

import com.fenvidor.jump.wordrelax.crossword.reward.LuckyCard;

import java.util.ArrayList;
import java.util.List;

public class CardBatch {
    public List<LuckyCard> cards = new ArrayList<>(); //当前批次排好顺序的卡
    public int flipLimit; //可翻开次数
    public List<LuckyCard> moneyCards = new ArrayList<>(); //金额卡

}
