// Stands in for HyprMX's result type (HyprMX SDK, not served), which the SDK parts name
// ImageResult from three packages (all now import it from here): an image load or a parse either
// gives its value or fails with a message.
package ads.sdk.android.core.utility

sealed class ImageResult<out T> {
    class Success<out T>(val value: T) : ImageResult<T>()

    class Failure(val error: String) : ImageResult<Nothing>()
}
