package app.activity.tasks

import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController
import kotlinx.coroutines.channels.consumeEach

class TrampolineSubscriber(private val controller: HyprMXWebTrafficViewController) {
    suspend fun run() {
        // The channel is cancelled once the loop ends or fails.
        controller.p0.consumeEach { event ->
            controller.a(event)
        }
    }
}
