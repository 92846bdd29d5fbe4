/*
 * Connects the native ad presentation flow to a JavaScript presentation controller running in a
 * web engine. Native calls such as initialize, showAd, the required-info results, dismiss and
 * reward are turned into JS source strings and evaluated on the engine inside coroutines on the
 * supplied scope. JS calls back through the methods exposed under a named interface: these look up
 * a placement by name and notify its listener, or store a task in TaskManager and start an
 * activity. Each offer that parses successfully gets a fresh broadcast channel, and later
 * trampoline calls from JS are sent into that channel. Most scripts call
 * HYPRPresentationController, which the script built in initialize declares.
 */
package presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import app.activity.power.PowerSaveModeListener
import app.activity.tasks.TaskManager
import app.activity.tasks.js.util.JsUtil
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.core.HyprMXErrors
import com.hyprmx.android.sdk.placement.RewardedPlacementListener
import com.hyprmx.android.sdk.utility.HyprMXLog
import core.ApplicationModule
import d.b.a.a.webview.JsEngine
import events.TrampolineEvent
import model.ad.AdOffer
import model.ad.RequiredInfo
import model.ad.Trampoline
import model.ad.UiComponents
import placement.PlacementImpl
import app.platform.PlatformData
import ads.sdk.android.core.utility.ClientErrorType
import ads.sdk.android.core.utility.ImageResult
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * Acts both as the sink for JS callbacks and as a coroutine scope, so every method hands its work
 * to launch and returns to the caller at once.
 */
@SuppressLint("AddJavascriptInterface")
class DefaultPresentationController(
    private val applicationModule: ApplicationModule,
    val userId: String,
    val clientErrorController: ClientErrorControllerIf,
    val context: Context,
    private val jsEngine: JsEngine,
    val presentationDelegator: PresentationDelegator,
    val platformData: PlatformData,
    powerSaveModeListener: PowerSaveModeListener,
    assert: ThreadAssert,
    scope: CoroutineScope
) : PresentationCallbacks.JsCallbacks, PresentationCallbacks, PresentationEventListener,
    CoroutineScope {

    /**
     * Adds a name to the caller's scope without replacing its job or dispatcher, so cancelling the
     * outer scope also cancels every coroutine launched here.
     */
    private val scope =
        scope + CoroutineName("DefaultPresentationController")
    /**
     * Null until the first successful showOffer and replaced on each later one, so trampoline
     * events only reach the newest offer, and events that arrive before any offer are dropped by
     * the safe calls.
     */
    var offerChannel: BroadcastChannel<TrampolineEvent>? = null
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Registration happens in the constructor, so JS can reach the callbacks as soon as the object
     * exists, even before initialize.
     */
    init {
        // Exposes the JS callbacks of this controller to the web engine
        jsEngine
            .addJavascriptInterface(this, "HYPRPresentationListener")
    }

    override fun initialize() {
        launch {
            val controllerInit = StringBuilder()
            // JSONObject quotes and escapes userId, so the user id "abc" yields new
            // PresentationController({"userId":"abc"});
            controllerInit.append("const HYPRPresentationController = new PresentationController(")
                .append(JSONObject().put("userId", userId))
                .append(");")
            val controllerInitString = controllerInit.toString()

            JsUtil.evaluate(jsEngine, controllerInitString)
        }
    }

    override fun showAd(placement: PlacementImpl) {
        launch {
            val adName = placement.name
            // The name is inserted between single quotes as it is, so the placement name
            // "rewarded" gives HYPRPresentationController.showAd('rewarded');
            val template = "HYPRPresentationController.showAd('$adName');"

            JsUtil.evaluate(jsEngine, template)
        }
    }

    override fun onRequiredInfoCompleted(requiredInfoParams: String) {
        launch {
            val templateBuilder = StringBuilder()
            // The params string is appended as raw JS source, so it must already be a valid JS
            // expression such as a JSON object literal.
            templateBuilder.append("HYPRPresentationController.requiredInfoPresentationCompletedWithParams(")
                .append(requiredInfoParams)
                .append(");")
            val requiredInfoCompletedTemplate = templateBuilder.toString()

            JsUtil.evaluate(jsEngine, requiredInfoCompletedTemplate)
        }
    }

    override fun onRequiredInfoCancelled() {
        launch {
            val responseTemplate = "HYPRPresentationController.requiredInfoPresentationCancelled();"

            JsUtil.evaluate(jsEngine, responseTemplate)
        }
    }

    override fun onAdDismissed(didTrackImpression: Boolean) {
        // The reset runs synchronously, before the coroutine starts, so the task state is already
        // cleared when the JS is notified; showOffer also reaches this method when parsing fails.
        TaskManager.reset()

        launch {
            val adDismissedCompleted = StringBuilder()
            // Appending a Boolean writes true or false, giving for example adDismissed(false);
            adDismissedCompleted.append("HYPRPresentationController.adDismissed(")
                .append(didTrackImpression)
                .append(");")
            val adDismissedTemplate = adDismissedCompleted.toString()

            JsUtil.evaluate(jsEngine, adDismissedTemplate)
        }
    }

    override fun onAdRewarded() {
        launch {
            val adRewardedResponse = "HYPRPresentationController.adRewarded();"

            JsUtil.evaluate(jsEngine, adRewardedResponse)
        }
    }

    @JavascriptInterface
    override fun adStarted(placementName: String) {
        launch {
            // The cast throws inside the coroutine if the lookup does not yield a PlacementImpl.
            // When the placement has no listener, nothing is reported.
            val activePlacement = presentationDelegator.findPlacement(placementName) as PlacementImpl
            activePlacement.listener?.onAdStarted(activePlacement)
        }
    }

    @JavascriptInterface
    override fun adFinished(placementName: String) {
        launch {
            val activePlacement = presentationDelegator.findPlacement(placementName) as PlacementImpl
            // A finished ad closes with true, while adCanceled reports the same callback with
            // false.
            activePlacement.listener?.onAdClosed(activePlacement, true)
        }
    }

    @JavascriptInterface
    override fun adCanceled(placementName: String) {
        launch {
            val activePlacement = presentationDelegator.findPlacement(placementName) as PlacementImpl
            activePlacement.listener?.onAdClosed(activePlacement, false)

            // The reset runs after the listener is notified.
            TaskManager.reset()
        }
    }

    @JavascriptInterface
    override fun adDisplayError(placementName: String, errorMsg: String) {
        launch {
            // The same text goes to the debug log and to the client error report.
            val errorResponse = "adDisplayError with error: $errorMsg"

            HyprMXLog.d(errorResponse)
            val activePlacement = presentationDelegator.findPlacement(placementName) as PlacementImpl
            activePlacement.listener?.onAdDisplayError(
                activePlacement,
                HyprMXErrors.DISPLAY_ERROR
            )
            clientErrorController.sendClientError(
                ClientErrorType.HYPRErrorAdDisplay,
                errorResponse,
                2
            )
        }
    }

    @JavascriptInterface
    override fun adRewarded(placementName: String, rewardText: String, rewardQuantity: String) {
        launch {
            val activePlacement = presentationDelegator.findPlacement(placementName) as PlacementImpl
            (activePlacement.listener as? RewardedPlacementListener)?.onAdRewarded(
                activePlacement,
                rewardText,
                rewardQuantity.toInt()
            )
        }
    }

    @JavascriptInterface
    override fun showRequiredInfo(requiredInfoString: String, uiComponentsString: String) {
        launch {
            val webToNativeIntent = Intent(context, HyprMXRequiredInformationActivity::class.java)
            // NEW_TASK is required to start an activity from a Context that is not an Activity.
            webToNativeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // Only a successful parse creates a task and starts the activity; a failure tells the
            // JS the flow was cancelled.
            RequiredInfo.parse(requiredInfoString).let {
                when (it) {
                    is ImageResult.Success -> {
                        // The task is stored in TaskManager before startActivity, so it is already
                        // set when the activity is launched.
                        TaskManager.requiredInfoTask = applicationModule.createRequiredInfoTask(
                            this@DefaultPresentationController,
                            applicationModule.platformInfo,
                            platformData,
                            applicationModule.deviceInfo,
                            UiComponents.parse(uiComponentsString),
                            it.value
                        )

                        context.startActivity(webToNativeIntent)
                    }
                    is ImageResult.Failure -> {
                        HyprMXLog.e("Cancelling ad because Required Information is Invalid. ${it.error}")

                        onRequiredInfoCancelled()
                    }
                }
            }
        }
    }

    @JavascriptInterface
    override fun showVastOffer(adJSONString: String, timestamp: Long, params: String, omCustomData: String) {
        launch {
            // Only the VAST path passes omCustomData. The web, webtraffic and MRAID paths pass
            // null and do not use uiComponentsString, nor placementName for MRAID.
            showOffer(adJSONString, timestamp, params, omCustomData)
        }
    }

    @JavascriptInterface
    override fun showWebOffer(
        adJSONString: String,
        uiComponentsString: String,
        timestamp: Long,
        params: String
    ) {
        launch {
            showOffer(adJSONString, timestamp, params, null)
        }
    }

    @JavascriptInterface
    override fun showWebtrafficOffer(
        adJSONString: String,
        uiComponentsString: String,
        timestamp: Long,
        params: String
    ) {
        launch {
           showOffer(adJSONString, timestamp, params, null)
        }
    }

    @JavascriptInterface
    override fun showMraidOffer(
        adJSONString: String,
        uiComponentsString: String,
        placementName: String,
        timestamp: Long,
        params: String
    ) {
        launch {
            showOffer(adJSONString, timestamp, params, null)
        }
    }

    /**
     * Runs inside the caller's coroutine. It either stores an offer task and opens the offer
     * viewer, or treats the ad as dismissed.
     */
    private fun showOffer(adJSONString: String, timestamp: Long, params: String, omCustomData: String?) {
        val webToNativeIntent = Intent(context, HyprMXOfferViewerActivity::class.java)
        webToNativeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // The result is either a Success holding the parsed offer or a Failure; a result of any
        // other type does nothing.
        val parseResult = AdOffer.parse(adJSONString, true, clientErrorController)

        if (parseResult is ImageResult.Success) {
            // Each shown offer gets its own channel for trampoline events
            offerChannel = BroadcastChannel(Channel.BUFFERED)
            // The subscription is opened before the activity starts, so the task receives every
            // trampoline event sent after this point, buffered until it reads them.
            TaskManager.offerTask = applicationModule.createOfferTask(
                applicationModule,
                parseResult.value,
                this,
                omCustomData,
                timestamp,
                params,
                offerChannel!!.openSubscription(),
                JsUtil.createOfferParams(jsEngine,
                    applicationModule.offerContext,
                    userId, parseResult.value.type)
            )
            context.startActivity(webToNativeIntent)
        } else if (parseResult is ImageResult.Failure) {
            // A parse failure counts as a dismissal without an impression: TaskManager is reset
            // and the JS receives adDismissed(false).
            onAdDismissed(false)
        }
    }

    @JavascriptInterface
    override fun onTrampolineReceived(trampoline: String, completionUrl: String, sdkConfig: String, impressions: String) {
        launch {
            // Trampoline.parse runs inside the coroutine, so a parse exception ends only this
            // launch. The send suspends while a subscriber's buffer is full.
            offerChannel?.send(TrampolineEvent.Received(
                Trampoline.parse(trampoline),
                completionUrl,
                sdkConfig,
                impressions
            ))
        }
    }

    @JavascriptInterface
    override fun onTrampolineError(error: String) {
        // Errors share the channel with Received events, so the offer task sees both in the order
        // they were sent.
        launch { offerChannel?.send(TrampolineEvent.Error(error)) }
    }

    @JavascriptInterface
    override fun showNoAd(uiComponentsString: String) {
        launch {
            val webToNativeIntent = Intent(context, HyprMXNoOffersActivity::class.java)
            webToNativeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // As with the other screens, the task is stored before the no-offers activity is
            // started.
            TaskManager.noOffersTask =
                applicationModule.createNoOffersTask(
                    this@DefaultPresentationController,
                    UiComponents.parse(uiComponentsString)
                )
            context.startActivity(webToNativeIntent)
        }
    }
}
