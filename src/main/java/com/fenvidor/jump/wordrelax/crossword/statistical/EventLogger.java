/*
 * Hook that StatisticalManager calls with an event's type, name and map before the trackers
 * receive it.
 */
package com.fenvidor.jump.wordrelax.crossword.statistical;

import androidx.annotation.Nullable;

import java.util.Map;

public interface EventLogger {

    void logEvent(int type, @Nullable String name, @Nullable Map<String, Object> map);
}
