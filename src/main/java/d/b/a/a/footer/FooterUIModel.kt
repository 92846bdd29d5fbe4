/*
 * Holds footer display settings and builds them from JSON, falling back to a shared hidden
 * instance when the JSON is null.
 */
package d.b.a.a.footer

import java.io.Serializable
import org.json.JSONObject

internal class FooterUIModel(val text: String? = null,
                             var backgroundColor: String? = null,
                             val minHeight: Int = 0,
                             val image1: FooterIcon? = null,
                             val image2: FooterIcon? = null,
                             val hidden: Boolean = false
) : Serializable {

    companion object {
        /**
         * backgroundColor is a var, so a change made through this instance is seen by every caller
         * of getEmpty and parse(null).
         */
        private val EMPTY = FooterUIModel(hidden = true)

        fun getEmpty() = EMPTY

        fun parse(json: JSONObject?) : FooterUIModel {
            if (json == null) return EMPTY
            var image1: FooterIcon? = null
            var image2: FooterIcon? = null
            if (json.has("images")) {
                val jsonImages = json.getJSONArray("images")
                // Only the first two images entries are read, and each must be a JSONObject or the
                // cast throws.
                image1 = if (jsonImages.length() > 0) { FooterIcon.parse((jsonImages[0] as JSONObject).optJSONObject("image")) } else { null }
                image2 = if (jsonImages.length() > 1) { FooterIcon.parse((jsonImages[1] as JSONObject).optJSONObject("image")) } else { null }
            }

            // hidden is never read from JSON, so parsed models default to shown, and minHeight
            // falls back to 51, unlike EMPTY's 0.
            return FooterUIModel( text = json.optString("text"),
                backgroundColor = json.optString("background_color"),
                minHeight = json.optInt("min_height", 51),
                image1 = image1,
                image2 = image2)
        }
    }
}
