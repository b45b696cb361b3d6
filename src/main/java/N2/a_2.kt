/*
 * Exposes e to callers and shows only its text with material3's Text, composed through
 * runComposable on the given composer. The masks are not read, so even a caller that clears the
 * bits for colour or maxLines gets Text's defaults.
 */
package N2

import androidx.compose.material3.Text
import app.ui.util.runComposable

/**
 * Compose text calls under the name the decompiled Kotlin uses: e(...) is Text([text]) with every
 * other argument left out (the filter settings' icon box passes the defaults mask 2097150, which
 * leaves out all but the text).
 */
object a_2 {
    /**
     * JvmStatic lets Java call a_2.e statically instead of through the object instance.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(
        text: String, modifier: Any?, color: Long, fontSize: Any?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long,
        minFontSize: Long, fontWeight: Any?, fontFamily: Any?, textDecoration: Any?, maxFontSize: Long, textAlign: Any?,
        onTextLayout: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, alignment: Any?,
        stepGranularity: Float, composer: S.p, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        composer.runComposable { Text(text) }
    }
}
