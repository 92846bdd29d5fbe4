// Stands in for HyprMX's ImageCacheManager (HyprMX SDK, not served; named from two packages, all
// now importing it from here): loads ad images by URL and keeps them in memory.
package ads.sdk.android.core.utility

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageCacheManager {
    private val images = ConcurrentHashMap<String, Bitmap>()

    suspend fun loadImage(url: String): ImageResult<Bitmap> = withContext(Dispatchers.IO) {
        images[url]?.let { return@withContext ImageResult.Success(it) }
        try {
            val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            if (bitmap == null) {
                ImageResult.Failure("Not an image: $url")
            } else {
                images[url] = bitmap
                ImageResult.Success(bitmap)
            }
        } catch (e: IOException) {
            ImageResult.Failure("Could not load $url: ${e.message}")
        }
    }
}
