// Stands in for HyprMX's app.activity.tasks.VideoControl (HyprMX SDK, not served): the video
// controls of a VAST ad, which act on its view controller.
package app.activity.tasks

import com.hyprmx.android.sdk.activity.HyprMXVastViewController

class VideoControl(val controller: HyprMXVastViewController)
