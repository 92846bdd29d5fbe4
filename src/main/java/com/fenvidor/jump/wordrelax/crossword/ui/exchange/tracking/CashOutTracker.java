/*
 * Turns cash-out clicks and withdrawal record outcomes into analytics event names and sends them
 * through StatisticalManager with the application context. Small cards are told apart by
 * amountTier, which buckets an amount against fixed thresholds, while each other card type maps to
 * one event per method. Waiting events for small tiers are also sent to ThinkingEvent. Every
 * method is static and no state is kept.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.tracking;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeItem;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.NoteType;

public class CashOutTracker {

    // Maps a payout channel to its 1-based index; 0 when the channel is unknown.
    public static int channelIndex(String channel) {
        // Matching is exact and case-sensitive, and channel must not be null, since switching on a
        // null String throws NullPointerException.
        switch (channel) {
            case "PayPal":
                return 1;
            case "Amazon":
                return 2;
            case "Google Play":
                return 3;
            case "Starbucks":
                return 4;
            case "Walmart":
                return 5;
        }
        return 0;
    }

    public static void trackCashClick(ExchangeItem item) {
        // Switching on a null type throws NullPointerException; a type with no case here sends
        // nothing.
        switch (item.getType()){
            case BRILLIANCE:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"2_cash_out_click");
                break;
            case SHARE:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"share_cash_out_window_invitebutton_click");
                break;
            case LARGE:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"50_cashout_click");
                break;
            case SMALL:
                // The tier uses the item's amount as given against fixed thresholds, so an amount
                // of 0.4 sends the 05 event.
                int amountTier = amountTier(item.getAmount());
                if (amountTier == 0) {
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"02_cash_click");
                } else if (amountTier == 1) {
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"05_cash_click");
                } else if (amountTier == 2) {
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"1_cash_click");
                }
                break;
        }

    }

    public static void trackLevelClick(ExchangeItem item) {
        // Only small cards send a level click event; other types do nothing.
        if (item.getType()==NoteType.SMALL) {
            int amountTier = amountTier(item.getAmount());
            if (amountTier == 0) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"02_cash_click_level");
            } else if (amountTier == 1) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"05_cash_click_level");
            } else if (amountTier == 2) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"1_cash_click_level");
            }
        }

    }

    public static void trackCashOutSuccess(String wdNote, float amount) {
        // A null or unknown note matches none of the branches, since equals is called on the
        // constant, and sends nothing.
        if (NoteType.SMALL.type.equals(wdNote)) {
            int amountTier = amountTier(amount);
            if (amountTier == 0)
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"02_cash_out_success");
            else if (amountTier == 1)
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"05_cash_out_success");
            else if (amountTier == 2)
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"1_cash_out_success");
        } else if (NoteType.SHARE.type.equals(wdNote)) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"share_cash_out_success");
        } else if (NoteType.BRILLIANCE.type.equals(wdNote)) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"2_cash_out_success");
        } else if (NoteType.LARGE.type.equals(wdNote)) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"50_cash_out_success");
        }
    }

    public static void trackCashOutWaiting(String wdNote, float amount) {
        // Small tiers send a second event to ThinkingEvent besides the StatisticalManager one;
        // other notes send only the latter.
        if (NoteType.SMALL.type.equals(wdNote)) {
            int amountTier = amountTier(amount);
            if (amountTier == 0) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"02_cash_out_waiting");
                ThinkingEvent.getInstance().sendEvent("02_cash_out");
            }
            else if (amountTier == 1){
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"05_cash_out_waiting");
                ThinkingEvent.getInstance().sendEvent("05_cash_out");
            }
            else if (amountTier == 2) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"1_cash_out_waiting");
                ThinkingEvent.getInstance().sendEvent("1_cash_out");
            }
        } else if (NoteType.SHARE.type.equals(wdNote)) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"share_cash_out_waiting");
        } else if (NoteType.BRILLIANCE.type.equals(wdNote)) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"2_cash_out_waiting");
        } else if (NoteType.LARGE.type.equals(wdNote)) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"50_cash_out_waiting");
        }
    }

    // 0: up to 0.2, 1: up to 0.5, 2: anything larger.
    private static int amountTier(float amount) {
        // An amount of exactly 0.2F lands in tier 0, while 0.21 lands in tier 1 and 0.51 in tier
        // 2.
        if (amount <= 0.2F) {
            return 0;
        }
        if (amount <= 0.5F) {
            return 1;
        }
        return 2;
    }
}
