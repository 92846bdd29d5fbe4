/*
 * Starts AppsFlyer attribution tracking, turns first-launch conversion data into one-time user
 * properties and an organic/non-organic label, and forwards analytics events to AppsFlyer. init
 * registers a conversion listener and, while no label is stored yet, posts a 30-second timeout on
 * the main looper. A successful conversion callback always broadcasts ACTION_APPSFLYER_INIT and
 * cancels the timeout. The failure callbacks and the timeout broadcast through
 * mFirstTimeOutRunnable, which labels the user organic; the failure callbacks run it only while
 * the label is still missing. onSendEvent, startStatistical and stopStatistical share the
 * inherited statisticalStopped flag.
 */
package com.fenvidor.jump.wordrelax.crossword.statistical.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdRevenueWrapperType;
import com.appsflyer.adrevenue.data.model.AppsFlyerAdEvent;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalEvent;
import com.fenvidor.jump.wordrelax.crossword.statistical.UserNatPrefs;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.main.VerifyHelper;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

@Keep
public class AppsFlyerEvent extends StatisticalEvent {

    /**
     * Created eagerly; with the constructor private, getInstance is the only way to reach it.
     */
    private static final AppsFlyerEvent mInstance = new AppsFlyerEvent();
    /**
     * Bound to the main looper, so the posted timeout runnable always runs on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static final AppsFlyerEvent getInstance(){
        return mInstance;
    }

    private AppsFlyerEvent() {

    }

    public void init(Application application){
        AppsFlyerLib.getInstance().startTracking(application,"YOUR_APPSFLYER_DEV_KEY");
        AppsFlyerLib.getInstance().setAppInviteOneLink("YOUR_ONELINK_ID");
        AppsFlyerLib.getInstance().setDebugLog(false);
        AppsFlyerLib.getInstance().registerConversionListener(application, new AppsFlyerConversionListener(){
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionDataMap) {
                // Defaults for absent keys: missing is_first_launch counts as a first launch, and
                // missing media_source stores and sends the literal "NULL" as the channel.
                boolean isFirst = true;
                Object af_status = "";
                String media_source = "NULL";
                String af_channel = "";
                String invite_code = "";
                for (String key : conversionDataMap.keySet()) {
                    if ("af_status".equals(key)) {
                        af_status = conversionDataMap.get(key);
                    } else if ("is_first_launch".equals(key)) {
                        // A null value here throws NullPointerException on unboxing, and a
                        // non-Boolean value throws ClassCastException.
                        isFirst = (Boolean) conversionDataMap.get(key);
                    } else if ("media_source".equals(key)){
                        media_source = (String) conversionDataMap.get(key);
                    }else if ("af_channel".equals(key)){
                        af_channel = (String) conversionDataMap.get(key);
                    }else if ("custom_share_code".equals(key)){
                        invite_code = (String) conversionDataMap.get(key);
                    }
                }

                if (isFirst) {
                    //user_properties:渠道归因首次
                    String[] attribution_key = {"af_status", "media_source", "campaign", "campaign_id", "adset", "adset_id", "af_ad", "ad_id", "af_siteid"};
                    // Only keys present in the conversion data are written, each value converted
                    // with String.valueOf.
                    for (String key : attribution_key) {
                        if (conversionDataMap.containsKey(key)) {
                            ThinkingEvent.getInstance().userSetOnce(key, String.valueOf(conversionDataMap.get(key)));
                        }
                    }

                    // Read before the branches below write the label, so the later check knows
                    // whether a label existed before this callback.
                    boolean mIsNatMissing = UserNatPrefs.isNatMissing(application);
                    // The CashCrazy channel takes precedence over af_status: it saves the invite
                    // code and sets the same flag value as Non-organic. An af_status outside the
                    // three listed values leaves the stored label unchanged.
                    if ("CashCrazy".equals(af_channel)){
                        UserDataManager.saveInviteCode(invite_code);
                        UserNatPrefs.setUserNat(application, false);
                    } else if ("Organic".equals(af_status)) {
                        UserNatPrefs.setUserNat(application, true);
                    } else if ("Non-organic".equals(af_status)) {
                        UserNatPrefs.setUserNat(application, false);
                    } else if ("Error".equals(af_status)) {
                        UserNatPrefs.setUserNat(application, true);
                    }
                    // The label is read back after the write above, so it reflects this callback's
                    // result or, if nothing was written, the previously stored one.
                    if ("non-organic".equals(UserNatPrefs.getNatLabel(application))) {
                        StatisticalManager.getInstance().sendAllEvent(application, "nonorganic_property_home");
                    }
                    // Only when a label already existed: a stored user type of "organic" is moved
                    // to "non-organic", then synced and the config refreshed. A user labelled for
                    // the first time here skips this step.
                    if (!mIsNatMissing){
                        if ("organic".equals(UserDataManager.getUserData().getUserType()) && "non-organic".equals(UserNatPrefs.getNatLabel(application))) {
                            UserDataManager.getUserData().setUserType("non-organic");
                            UserDataManager.checkSyncUserData();
                            VerifyHelper.refreshConfig();
                        }
                    }
                    // The media source is saved and sent as the Channel property only on first
                    // launch.
                    UserDataManager.saveMediaSource(media_source);
                    ThinkingEvent.getInstance().userSetOnce("Channel", media_source);
                }
                // Cancels the pending timeout so it cannot later overwrite the label from this
                // callback with organic.
                mHandler.removeCallbacks(mFirstTimeOutRunnable);
                // Sent on every successful callback, first launch or not.
                LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent("com.money.lib.statistical.ACTION_APPSFLYER_INIT"));
                Logger2.logDebug("AppsFlyerEvent", conversionDataMap );
            }

            @Override
            public void onConversionDataFail(String error) {
                Logger2.logDebug("AppsFlyerEvent", error);
                // Runs the timeout path at once instead of waiting 30 seconds, but only if no
                // label has been stored yet.
                if (UserNatPrefs.isNatMissing(application)){
                    mFirstTimeOutRunnable.run();
                }
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionDataMap) {

            }

            @Override
            public void onAttributionFailure(String error) {
                Logger2.logDebug("AppsFlyerEvent", error);
                if (UserNatPrefs.isNatMissing(application)){
                    mFirstTimeOutRunnable.run();
                }
            }
        });
        if (UserNatPrefs.isNatMissing(application)){
            // The 30000 ms fallback runs only when no label is stored, so returning users with a
            // label get no timeout.
            mHandler.postDelayed(mFirstTimeOutRunnable, 30000);
        }

        // Registers ad revenue tracking for the MoPub network; the listener logs a line for each
        // revenue event it receives.
        AppsFlyerAdRevenue.Builder adRevenueBuilderInstance = new AppsFlyerAdRevenue.Builder(application);
        adRevenueBuilderInstance.addNetworks(AppsFlyerAdRevenueWrapperType.MOPUB);
        adRevenueBuilderInstance.adEventListener(new Consumer<AppsFlyerAdEvent>() {
            @Override
            public void accept(AppsFlyerAdEvent event) {
                event.getAdNetworkEventType();
                event.getAdNetworkActionName();
                event.getAdNetworkPayload();
                event.getAdNetworkActionName();
                Logger2.logDebug("AppsFlyerAdRevenue","GOT REVENUE EVENT");
            }
        });
        AppsFlyerAdRevenue.initialize(adRevenueBuilderInstance.build());
        // Turns on impression-data recording through the MoPub wrapper once ad revenue is
        // initialized.
        AppsFlyerAdRevenue.moPubWrapper().recordImpressionData();//广告收益
    }


    /****************************Purchase******************************************/

    @Override
    public void logPurchase(Context context, BigDecimal value, Currency currency){
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", eventValue);
    }

    /****************************Send Event******************************************/
    @Override
    public void onSendEvent(Context context, @NonNull String key, @Nullable Object value, @Nullable Map<String, Object> bundle) {
        // Events are dropped while statistics are stopped or when the key is null or empty.
        if (statisticalStopped || TextUtils.isEmpty(key)){
            return;
        }
        if (bundle == null){
            bundle = new HashMap<>();
        }
        if (!bundle.containsKey(key)){
            bundle.put(key, key);
        }
        // For example, if the stored coin and money values stringify as 120 and 3.5, aa_info
        // becomes "c:120,m:3.5".
        String coinValue = String.valueOf(AppStorage.getCoinValue());
        String moneyValue = String.valueOf(AppStorage.getMoneyValue());
        bundle.put("aa_info", "c:"+coinValue+",m:"+moneyValue);
        // Removes any entry named after the event key, including one placed by the line above,
        // then re-adds it only for a non-null value. For example, key "level_up" with value 5
        // sends {aa_info, level_up=5}. A caller's non-null map is changed in place.
        bundle.remove(key);
        if (value != null){
            bundle.put(String.valueOf(key), value);
        }

        AppsFlyerLib.getInstance().trackEvent(context, key, bundle);
    }

    @Override
    public void startStatistical(Context context) {
        statisticalStopped = false;
    }

    @Override
    public void stopStatistical(Context context) {
        statisticalStopped = true;
    }

    @Override
    public int getType() {
        // Type id of this sink; FacebookEvent returns 16 and FirebaseEvent 4.
        return 1;
    }

    /**
     * Removes itself first, so a copy still pending is cancelled when a failure callback runs it
     * directly. It uses the application context because the init parameter is not in scope for
     * this field.
     */
    private Runnable mFirstTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            Logger2.logDebug("AppsFlyerEvent", "timeout");
            mHandler.removeCallbacks(mFirstTimeOutRunnable);
            UserNatPrefs.setUserNat(MoneyApplication.getAppContext(), true);
            LocalBroadcastManager.getInstance(MoneyApplication.getAppContext()).sendBroadcast(new Intent("com.money.lib.statistical.ACTION_APPSFLYER_INIT"));
        }
    };

}
