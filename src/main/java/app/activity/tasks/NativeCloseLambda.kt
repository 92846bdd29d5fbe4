/*
 * Suspends on the video control's controller, passing NATIVE_CLOSE_BUTTON as the close action.
 */
package app.activity.tasks

import com.hyprmx.android.sdk.analytics.AdClosedAction

class NativeCloseLambda(private val videoControl: VideoControl) {
    suspend fun run() {
        videoControl.controller.a(AdClosedAction.NATIVE_CLOSE_BUTTON)
    }
}
