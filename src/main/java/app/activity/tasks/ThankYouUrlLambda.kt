/*
 * Calls f(true), then passes UNKNOWN as the close action to the controller's a.
 */
package app.activity.tasks

import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import com.hyprmx.android.sdk.analytics.AdClosedAction

class ThankYouUrlLambda(private val controller: HyprMXVastViewController) {
    suspend fun run() {
        controller.f(true)
        controller.a(AdClosedAction.UNKNOWN)
    }
}
