// Stand-in for the Open Measurement SDK's geometry helper (not served) under the name the decompiled code gives it: a view rectangle as JSON.
package geometry

import org.json.JSONObject

object JsonRects {
    fun rect(x: Int, y: Int, width: Int, height: Int): JSONObject =
        JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
}
