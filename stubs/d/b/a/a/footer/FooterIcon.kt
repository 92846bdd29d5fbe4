// Stands in for HyprMX's d.b.a.a.footer.FooterIcon (HyprMX SDK, not served): an icon of the ad
// footer, read from the "image" object of the footer JSON.
package d.b.a.a.footer

import java.io.Serializable
import org.json.JSONObject

internal class FooterIcon(val url: String, val width: Int, val height: Int, val position: Int) : Serializable {
    companion object {
        fun parse(json: JSONObject?): FooterIcon? =
            json?.let { FooterIcon(it.optString("url"), it.optInt("width"), it.optInt("height"), it.optInt("position")) }
    }
}
