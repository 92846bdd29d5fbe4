/*
 * Process-wide registry that sends each analytics event out to the registered StatisticalEvent
 * trackers. Trackers are stored by the simple name of their class, so at most one instance per
 * class is kept. Add and remove take the write lock, while start, stop and every send method walk
 * the map under the read lock. Each send picks trackers through isNeedSend, so a specific TYPE_
 * constant reaches only trackers of that type and EVENT_ALL reaches all of them. An optional
 * EventLogger sees name-only and map events before the trackers do.
 */
package com.fenvidor.jump.wordrelax.crossword.statistical;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.fenvidor.jump.wordrelax.crossword.statistical.appsflyer.AppsFlyerEvent;
import com.fenvidor.jump.wordrelax.crossword.statistical.firebase.FirebaseEvent;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@Keep
public class StatisticalManager {

    public static final String EVENT_LOG_TAG = "lib_statistical_tag";

    /**
     * Type ids are compared by equality in StatisticalEvent.isNeedSend, so each selects one
     * tracker type and they cannot be OR-ed together.
     */
    public static final int TYPE_APPSFLYER = 1;

    public static final int TYPE_FIREBASE = 4;

    public static final int TYPE_THINKING = 8;

    public static final int TYPE_FACEBOOK = 16;

    /**
     * Value that every tracker's isNeedSend accepts, whatever the tracker's own type.
     */
    public static final int EVENT_ALL = Integer.MAX_VALUE;

    private static final StatisticalManager mInstance = new StatisticalManager();

    /**
     * Every sendDefaultEvent overload uses this, so by default only trackers whose getType returns
     * 8 receive those events.
     */
    private int mDefaultType = TYPE_THINKING;

    /**
     * Keyed by event.getClass().getSimpleName(); a plain HashMap is not thread-safe on its own, so
     * every access goes through mReadWriteLock.
     */
    private Map<String, StatisticalEvent> mEvents = new HashMap();

    private ReadWriteLock mReadWriteLock = new ReentrantReadWriteLock();

    private EventLogger mLogger;

    private StatisticalManager() {
    }

    public static final StatisticalManager getInstance() {
        return mInstance;
    }

    public void setLogger(EventLogger logger) {
        mLogger = logger;
    }

    public EventLogger getLogger() {
        return mLogger;
    }

    public int getDefaultType() {
        return mDefaultType;
    }

    /**
     * Initializes the AppsFlyer and Thinking SDK wrappers, then registers the AppsFlyer and
     * Firebase trackers; this method does not add the Thinking wrapper to mEvents.
     */
    public void initializeSdk(Application application){
        AppsFlyerEvent.getInstance().init(application);
        ThinkingEvent.getInstance().init(application);
        addEventAble(AppsFlyerEvent.getInstance());
        addEventAble(FirebaseEvent.getInstance(application));
    }

    /**
     * Returns false and keeps the existing tracker when one of the same class is already
     * registered, so a second FirebaseEvent instance is ignored.
     */
    public synchronized boolean addEventAble(StatisticalEvent event) {
        boolean result = false;
        mReadWriteLock.writeLock().lock();
        if (!mEvents.containsKey(event.getClass().getSimpleName())) {
            mEvents.put(event.getClass().getSimpleName(), event);
            result = true;
        }
        mReadWriteLock.writeLock().unlock();
        return result;
    }

    /**
     * Removal also goes by class simple name, so any instance of the same class removes the
     * registered one; context is not used.
     */
    public synchronized boolean removeEventAble(Context context, StatisticalEvent event) {
        boolean result = false;
        mReadWriteLock.writeLock().lock();
        if (mEvents.containsKey(event.getClass().getSimpleName())) {
            mEvents.remove(event.getClass().getSimpleName());
            result = true;
        }
        mReadWriteLock.writeLock().unlock();
        return result;
    }

    /**
     * Calls startStatistical on each registered tracker in HashMap order, which is unspecified.
     */
    public void startAllEvent(Context context) {
        mReadWriteLock.readLock().lock();
        Iterator it = mEvents.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            StatisticalEvent event = (StatisticalEvent) entry.getValue();
            if (event != null) {
                event.startStatistical(context);
            }
        }
        mReadWriteLock.readLock().unlock();
    }

    public void stopAllEvent(Context context) {
        mReadWriteLock.readLock().lock();
        Iterator it = mEvents.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry entry = (Map.Entry)it.next();
            StatisticalEvent event = (StatisticalEvent)entry.getValue();
            if (event != null) {
                event.stopStatistical(context);
            }
        }
        mReadWriteLock.readLock().unlock();
    }

    /**
     * Ignores context and fliter, and calls data.invoke once per non-null registered tracker,
     * discarding the result; the finally block releases the read lock even if invoke throws.
     */
    public void sendEventCustom(Context context, @NonNull EventCallback data, Bundle fliter) {
        if (data != null) {
            mReadWriteLock.readLock().lock();
            try {
                Iterator it = mEvents.entrySet().iterator();
                while (it.hasNext())
                {
                    Map.Entry entry = (Map.Entry)it.next();
                    StatisticalEvent event = (StatisticalEvent)entry.getValue();
                    if (event != null) {
                        data.invoke();
                    }
                }
            } finally {
                mReadWriteLock.readLock().unlock();
            }
            return;
        }
    }

    public void sendDefaultEvent(Context context, String name)
    {
        sendEvent(context, mDefaultType, name);
    }

    public void sendAllEvent(Context context, String name)
    {
        sendEvent(context, EVENT_ALL, name);
    }

    public void sendEvent(Context context, int type, String name)
    {
        // Empty or null names are dropped before the logger or any tracker sees them.
        if (!(TextUtils.isEmpty(name)))
        {
            // The logger is called outside the lock and for every type, even when no registered
            // tracker matches.
            if (mLogger != null) {
                mLogger.logEvent(type, name, null);
            }
            mReadWriteLock.readLock().lock();
            Iterator it = mEvents.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry entry = (Map.Entry)it.next();
                StatisticalEvent event = (StatisticalEvent)entry.getValue();
                if ((event != null) && (event.isNeedSend(type))) {
                    event.sendEvent(context, name);
                }
            }
            mReadWriteLock.readLock().unlock();
        }
    }

    public void sendDefaultEvent(Context context, String name, String param)
    {
        sendEvent(context, mDefaultType, name, param);
    }

    public void sendAllEvent(Context context, String name, String param)
    {
        sendEvent(context, EVENT_ALL, name, param);
    }

    /**
     * Unlike the name-only and map variants, this one does not notify mLogger.
     */
    public void sendEvent(Context context, int type, String name, String param)
    {
        if (!(TextUtils.isEmpty(name)))
        {
            mReadWriteLock.readLock().lock();
            Iterator it = mEvents.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry entry = (Map.Entry)it.next();
                StatisticalEvent event = (StatisticalEvent)entry.getValue();
                if ((event != null) && (event.isNeedSend(type))) {
                    event.sendEvent(context, name, param);
                }
            }
            mReadWriteLock.readLock().unlock();
        }
    }

    public void sendDefaultEvent(Context context, String name, Map<String, Object> map)
    {
        sendEvent(context, mDefaultType, name, map);
    }

    public void sendAllEvent(Context context, String name, Map<String, Object> map)
    {
        sendEvent(context, EVENT_ALL, name, map);
    }

    /**
     * Follows the same path as the name-only variant and passes the map on to both the logger and
     * each matching tracker's sendEvent.
     */
    public void sendEvent(Context context, int type, String name, Map<String, Object> map)
    {
        if (!(TextUtils.isEmpty(name)))
        {
            if (mLogger != null) {
                mLogger.logEvent(type, name, map);
            }
            mReadWriteLock.readLock().lock();
            Iterator it = mEvents.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry entry = (Map.Entry)it.next();
                StatisticalEvent event = (StatisticalEvent)entry.getValue();
                if ((event != null) && (event.isNeedSend(type))) {
                    event.sendEvent(context, name, map);
                }
            }
            mReadWriteLock.readLock().unlock();
        }
    }

    public void sendAllLtvEvent(Context context, BigDecimal rmb, Currency currency)
    {
        sendLtvEvent(context, EVENT_ALL, rmb, currency);
    }

    /**
     * Has no name check and does not notify mLogger; each matching tracker's logPurchase receives
     * the amount and currency unchanged.
     */
    public void sendLtvEvent(Context context, int type, BigDecimal rmb, Currency currency)
    {
        mReadWriteLock.readLock().lock();
        Iterator it = mEvents.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry entry = (Map.Entry)it.next();
            StatisticalEvent event = (StatisticalEvent)entry.getValue();
            if ((event != null) && (event.isNeedSend(type))) {
                event.logPurchase(context, rmb, currency);
            }
        }
        mReadWriteLock.readLock().unlock();
    }

}
