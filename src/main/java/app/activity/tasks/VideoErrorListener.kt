/*
 * Handles a MediaPlayer playback error by logging it and calling setAssetIncomplete and
 * removeAssetFromDisk for the media asset URL. It then sends a VastPlayerError client error and
 * calls f(true) and a(UNKNOWN) on the controller.
 */
package app.activity.tasks

import android.media.MediaPlayer
import ads.sdk.android.core.utility.ClientErrorType
import app.preload.CacheController
import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import com.hyprmx.android.sdk.analytics.AdClosedAction
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.launch

class VideoErrorListener(private val controller: HyprMXVastViewController) : MediaPlayer.OnErrorListener {
    override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        HyprMXLog.e("There was an error trying to play the video.")
        controller.j0.i()
        // The cache calls run in a coroutine, so they may finish after onError returns; the !!
        // fails that coroutine if the URL is null.
        controller.launch {
            (controller.h0 as CacheController).setAssetIncomplete(controller.Q.getMediaAssetURL()!!)
            (controller.h0 as CacheController).removeAssetFromDisk(controller.Q.getMediaAssetURL()!!)
        }
        controller.i0.sendClientError(ClientErrorType.HYPRErrorTypeVastPlayerError, "There was an error trying to play the video for ad id: ${controller.O}", 3)
        controller.n0()
        controller.launch {
            controller.f(true)
            controller.a(AdClosedAction.UNKNOWN)
        }
        // Returning true tells MediaPlayer the error was handled, so its completion listener is
        // not called.
        return true
    }
}
