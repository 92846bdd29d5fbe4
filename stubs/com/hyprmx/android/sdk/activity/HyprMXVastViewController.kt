// Stands in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXVastViewController (not served), the
// screen logic of a VAST video ad that the app/activity/tasks timers and listeners drive. The
// shipped SDK was shrunk, and these members have no other name in the code, so they keep the
// names the callers use. The ad screen itself is not rebuilt: it implements this.
package com.hyprmx.android.sdk.activity

import android.webkit.WebView
import app.preload.CacheController2
import com.hyprmx.android.sdk.analytics.AdClosedAction
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.api.data.AdCacheEntity
import kotlinx.coroutines.CoroutineScope

interface HyprMXVastViewController : CoroutineScope {
    /** The ad's id. */
    val O: String

    /** The cached state of the ad shown. */
    val Q: AdCacheEntity

    val h0: CacheController2

    val i0: ClientErrorControllerIf

    /** The part a video error stops first. */
    val j0: ViewPart

    /** The WebView showing the thank-you page. */
    fun M(): WebView

    fun a(action: AdClosedAction)

    fun f(value: Boolean)

    fun g0()

    fun n0()

    interface ViewPart {
        fun i()
    }
}
