// Stands in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController (not
// served), the screen logic of a web-traffic ad that the app/activity/tasks lambdas drive. The
// shipped SDK was shrunk, and these members have no other name in the code, so they keep the
// names the callers use. The ad screen itself is not rebuilt: it implements this.
package com.hyprmx.android.sdk.activity

import com.hyprmx.android.sdk.analytics.AdClosedAction
import events.TrampolineEvent
import kotlinx.coroutines.channels.ReceiveChannel

interface HyprMXWebTrafficViewController {
    /** The trampoline events sent for the offer shown. */
    val p0: ReceiveChannel<TrampolineEvent>

    fun a(event: TrampolineEvent)

    fun a(action: AdClosedAction)

    fun e(value: Boolean)
}
