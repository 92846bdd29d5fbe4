/*
 * Passes UNKNOWN as the close action to the web traffic controller's a.
 */
package app.activity.tasks

import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController
import com.hyprmx.android.sdk.analytics.AdClosedAction

class WebTrafficCloseLambda(private val controller: HyprMXWebTrafficViewController) {
    suspend fun run() {
        controller.a(AdClosedAction.UNKNOWN)
    }
}
