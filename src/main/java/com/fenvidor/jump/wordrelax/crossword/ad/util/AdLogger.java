/*
 * Sends ad-module log messages through a java.util.logging Logger to Android's Log under the tag
 * AdLogger. The logger starts at Level.OFF with parent handlers disabled, so nothing prints until
 * setLevel lowers that level. Even then, the handler prints only while AdsSetup.debugEnabled is
 * true and only records at FINE or above.
 */
package com.fenvidor.jump.wordrelax.crossword.ad.util;

import android.util.Log;

import androidx.annotation.NonNull;

import com.fenvidor.jump.wordrelax.crossword.sdk.ads.AdsSetup;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class AdLogger {

    private static final Logger logger = Logger.getLogger("com.logger.sdk.ad");
    private static final AdLogHandler adHandler = new AdLogHandler();

    static {
        logger.setUseParentHandlers(false);
        logger.setLevel(Level.OFF);
        adHandler.setLevel(Level.FINE);
        LogManager.getLogManager().addLogger(logger);
        // Attaches the handler only if this same instance is not already on the logger, so a
        // message is never printed twice.
        addHandlerIfAbsent(logger, adHandler);
    }

    public static void setLevel(Level level) {
        logger.setLevel(level);
    }

    public static void logDebug(String msg) {
        logDebug(msg, null);
    }

    public static void logInfo(String msg) {
        logInfo(msg, null);
    }

    public static void logDebug(String msg, Throwable cause) {
        logger.log(Level.FINE, msg, cause);
    }

    public static void logInfo(String msg, Throwable cause) {
        logger.log(Level.INFO, msg, cause);
    }


    /**
     * Compares with equals, which Handler does not override, so only the identical handler object
     * counts as present.
     */
    private static void addHandlerIfAbsent(@NonNull Logger logger, @NonNull Handler handler) {
        for (Handler handler1 : logger.getHandlers()) {
            if (handler1.equals(handler)) {
                return;
            }
        }
        logger.addHandler(handler);
    }

    private static final class AdLogHandler extends Handler {
        /**
         * Maps java.util.logging levels to Android priorities; FINEST, FINER and FINE all collapse
         * to VERBOSE.
         */
        private static final Map<Level, Integer> levelMap = new HashMap<>(7);

        static {
            levelMap.put(Level.FINEST, Log.VERBOSE);
            levelMap.put(Level.FINER, Log.VERBOSE);
            levelMap.put(Level.FINE, Log.VERBOSE);
            levelMap.put(Level.CONFIG, Log.DEBUG);
            levelMap.put(Level.INFO, Log.INFO);
            levelMap.put(Level.WARNING, Log.WARN);
            levelMap.put(Level.SEVERE, Log.ERROR);
        }


        @Override
        public void publish(LogRecord record) {
            if (AdsSetup.debugEnabled && isLoggable(record)) {
                // Levels outside the map, such as custom ones, print as VERBOSE; for example, an
                // INFO record prints with Log.INFO.
                int type = levelMap.containsKey(record.getLevel()) ? levelMap.get(record.getLevel()) : Log.VERBOSE;
                // The newline separates the message from any stack trace that is appended after
                // it.
                String msg = record.getMessage() + '\n';
                Throwable throwable = record.getThrown();
                if (null != throwable) {
                    msg += Log.getStackTraceString(throwable);
                }
                Log.println(type, "AdLogger", msg);
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    }
}
