// Stands in for HyprMX's dimension helper in app.ads.sdk.main.base.utility.extensions (HyprMX SDK,
// not served).
package app.ads.sdk.main.base.utility.extensions

import android.content.Context
import kotlin.math.roundToInt

fun pixelsToDp(pixels: Int, context: Context): Int =
    (pixels / context.resources.displayMetrics.density).roundToInt()
