package com.fenvidor.jump.wordrelax.crossword.statistical;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

/**
 * Base class for one analytics tracker. The public sendEvent overloads set the missing param or
 * map to null and pass the call to a private sendEvent. That method writes a debug log line tagged
 * with the tracker's name, then hands the call to the subclass's onSendEvent. StatisticalManager
 * uses isNeedSend to decide which trackers receive a given event type.
 */
public abstract class StatisticalEvent {
    protected boolean statisticalStopped = false;

    public abstract int getType();

    public abstract void onSendEvent(Context context, @NonNull String name, @Nullable Object param, @Nullable Map<String, Object> map);

    public abstract void startStatistical(Context context);

    public abstract void stopStatistical(Context context);

    public abstract void logPurchase(Context context, BigDecimal rmb, Currency currency);

    /**
     * Maps getType values to log names using the same numbers as StatisticalManager's TYPE_
     * constants; any other value logs as "unknown".
     */
    private String getTypeName(){
        String typeName ;
        switch (getType()) {
            case 1:
                typeName = "AppsFlyer";
                break;
            case 4:
                typeName = "Firebase";
                break;
            case 8:
                typeName = "Thingking";
                break;
            case 16:
                typeName = "Facebook"; break;
            default:
                typeName = "unknown";
        }
        return typeName;
    }

    private  void sendEvent(Context context, @NonNull String name, @Nullable Object param, @Nullable Map<String, Object> map) {
        // Without a map the log line reads, for example, "Firebase=Name:level_up"; with a map, "
        // map:" and the map's toString are appended.
        if (map == null) {
            Log.d(StatisticalManager.EVENT_LOG_TAG, getTypeName() + "=Name:" + name);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getTypeName());
            stringBuilder.append("=");
            stringBuilder.append("Name:");
            stringBuilder.append(name);
            stringBuilder.append(" map:");
            stringBuilder.append(map.toString());
            Log.d(StatisticalManager.EVENT_LOG_TAG, stringBuilder.toString());
        }
        onSendEvent(context, name, param, map);
    }

    public final boolean isNeedSend(int type) {
        // Matches by equality, not by bit mask: EVENT_ALL reaches every tracker, while a combined
        // value such as 5 (1|4) matches none.
        return (type == StatisticalManager.EVENT_ALL) || (type == getType());
    }

    public final void sendEvent(Context context, @NonNull String name) {
        sendEvent(context, name, null, null);
    }

    public final void sendEvent(Context context, @NonNull String name, Object param) {
        sendEvent(context, name, param, null);
    }

    public final void sendEvent(Context context, @NonNull String name, Map<String, Object> map) {
        sendEvent(context, name, null, map);
    }
}
