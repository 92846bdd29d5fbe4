/*
 * Waits 8000 ms, then, if still active and M().progress is not 100, sends an HYPRErrorExitingAd
 * client error through i0 and calls g0 on the controller.
 */
package app.activity.tasks

import ads.sdk.android.core.utility.ClientErrorType
import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class ThankYouTimeoutLambda(private val controller: HyprMXVastViewController) {
    suspend fun run() {
        delay(8000)
        if (coroutineContext.isActive && controller.M().progress != 100) {
            controller.i0.sendClientError(ClientErrorType.HYPRErrorExitingAd, "Error loading the thank you page for vast.", 2)
            controller.g0()
        }
    }
}
