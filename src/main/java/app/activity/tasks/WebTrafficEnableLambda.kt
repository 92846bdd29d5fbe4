/*
 * Calls e(true) on the web traffic controller, then passes UNKNOWN as the close action to a.
 */
package app.activity.tasks

import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController
import com.hyprmx.android.sdk.analytics.AdClosedAction

class WebTrafficEnableLambda(private val controller: HyprMXWebTrafficViewController) {
    suspend fun run() {
        controller.e(true)
        controller.a(AdClosedAction.UNKNOWN)
    }
}
