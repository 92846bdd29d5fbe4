// Stands in for HyprMX's core.ApplicationModule (HyprMX SDK, not served): the SDK's object graph,
// which builds the tasks the ad screens run. The ad screens are not rebuilt, so the tasks are
// whatever the module gives; DefaultPresentationController only stores them in TaskManager.
package core

import app.platform.PlatformData
import events.TrampolineEvent
import kotlinx.coroutines.channels.ReceiveChannel
import model.ad.AdOffer
import model.ad.RequiredInfo
import model.ad.UiComponents
import org.json.JSONObject
import presentation.PresentationEventListener

interface ApplicationModule {
    val platformInfo: JSONObject

    val deviceInfo: JSONObject

    /** Where offers are shown from, handed to the SDK's JavaScript with each offer. */
    val offerContext: String

    fun createRequiredInfoTask(
        presentationListener: PresentationEventListener,
        platformInfo: JSONObject,
        platformData: PlatformData,
        deviceInfo: JSONObject,
        uiComponents: UiComponents,
        requiredInfo: RequiredInfo
    ): Any

    fun createOfferTask(
        applicationModule: ApplicationModule,
        adOffer: AdOffer,
        presentationListener: PresentationEventListener,
        omCustomData: String?,
        timestamp: Long,
        params: String,
        trampolineChannel: ReceiveChannel<TrampolineEvent>,
        offerParams: JSONObject
    ): Any

    fun createNoOffersTask(presentationListener: PresentationEventListener, uiComponents: UiComponents): Any
}
