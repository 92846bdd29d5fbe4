/*
 * Sets up the process at startup: storage, remote config, the default EventBus, data-version
 * migration flags, analytics, push topics, ads, locale, login and activity lifecycle tracking.
 * Slower work runs on a separate thread: time sync, an overridable startup hook, job scheduling, a
 * keep-alive service and copying two asset databases. A receiver resyncs TimeManager when the
 * system time, date or time zone changes, and a handler loop checks user data sync every minute.
 */
package com.fenvidor.jump.wordrelax.crossword;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;

import com.tencent.mmkv.MMKV;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.language.DefaultLanguages;
import com.fenvidor.jump.wordrelax.crossword.language.LanguageManager;
import com.fenvidor.jump.wordrelax.crossword.login.platform.LoginService;
import com.fenvidor.jump.wordrelax.crossword.messge.PushTopicManager;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.reward.RemoteConfigManager;
import com.fenvidor.jump.wordrelax.crossword.service.AppJobService;
import com.fenvidor.jump.wordrelax.crossword.service.KeepService;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.util.FileUtils;
import com.fenvidor.jump.wordrelax.crossword.util.lifecycle.AppLifecycleCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

import java.util.Locale;

public class MoneyApplication extends Application {

    private static MoneyApplication instance;
    private Handler delayHandler = new Handler();

    /**
     * Relies on instance, which is set at the start of onCreate; calling it earlier dereferences
     * null.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    private BroadcastReceiver timeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TimeManager.getInstance().update(true);
        }
    };

    private void registerTimeChangeReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        registerReceiver(timeChangeReceiver, intentFilter);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The default country entry follows the system locale whenever the configuration changes.
        DefaultLanguages.DEFAULT_COUNTRY.setShortLanguage(Locale.getDefault().getLanguage());
        DefaultLanguages.DEFAULT_COUNTRY.setShortName(Locale.getDefault().getCountry());
        if (!LanguageManager.getInstance().isAvailable()) {
            LanguageManager.getInstance().applyLocale(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // MMKV must be initialized before any MMKV storage is used, so this runs before the
        // AppStorage reads below.
        MMKV.initialize(this);
        RemoteConfigManager.getInstance();

        EventBusBuilder eventBusBuilder = EventBus.builder();
        eventBusBuilder.addIndex(new GameSettings());
        // The generated index is added before installDefaultEventBus, which installs this bus as
        // EventBus.getDefault() and throws if a default bus already exists.
        eventBusBuilder.installDefaultEventBus();

        int lastVersion = AppStorage.getVersionCode();
        // Example: a stored code of 12 marks a mini old user, clears the update time and, being
        // below 14, sets the V2 pending flag; 15 sets only the V3 flag; 16 does nothing.
        if (lastVersion < 16) {
            AppStorage.setMiniOldUser(AppStorage.getVersionCode() == 12);
            AppPrefs.setUpdateTime(0L);
        }

        // A stored code of 0 counts as no earlier version, so only upgrades set a pending compat
        // flag.
        if (lastVersion != 0) {
            // 升级
            if (lastVersion < 14) {
                AppStorage.setUpdateDataCompatPendingV2(true);
            } else if (lastVersion < 16) {
                AppStorage.setUpdateDataCompatPendingV3(true);
            }
        }

        StatisticalManager.getInstance().initializeSdk(this);
        // Saving 16 after the checks above means the migration branches run once per upgrade.
        AppStorage.saveVersionCode(16);
        PushTopicManager.getInstance().setTopic(AppStorage.getPushTopic());
        PushTopicManager.getInstance().subscribe();
        AdManager.getInstance().registerActivityCallbacks(this);
        LanguageManager.getInstance().applyLocale(getApplicationContext());

        // This thread runs alongside the rest of onCreate, so nothing after start may assume the
        // databases are copied or the time is synced.
        new Thread(() -> {
            TimeManager.getInstance().update(true);

            this.onDelayedStartup();
            AppJobService.scheduleHourlyJob();

            KeepService.start(instance);

            FileUtils.copyAssetDatabase(getAppContext(), "words_v1.db");
            FileUtils.copyAssetDatabase(getAppContext(), "words_single_v2.db");

        }).start();

        registerTimeChangeReceiver();
        LoginService.getInstance().init(this);
        registerActivityLifecycleCallbacks(new AppLifecycleCallback());

        // The first sync check runs 60 seconds after startup, and each run posts the next one on
        // the same main-thread handler.
        delayHandler.postDelayed(periodicTimerTask, 60 * 1000);
    }

    // Hook for subclasses, runs on the startup background thread
    protected void onDelayedStartup() {
    }

    private Runnable periodicTimerTask = new Runnable() {
        @Override
        public void run() {
            UserDataManager.checkSyncUserData();
            // Re-posting itself keeps the check going every 60 seconds for the life of the
            // process, as nothing removes the callback.
            MoneyApplication.this.delayHandler.postDelayed(MoneyApplication.this.periodicTimerTask, 60 * 1000);
        }
    };
}
