/*
 * Draws Material 3's circular indicator with a loosely typed colour.
 */
package s2

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A spinning progress indicator in [color] (a Color, its packed value, or null for the default). */
@Composable
@JvmName("loadingIndicator")
fun LoadingIndicator(color: Any?) {
    // A Long is read as a packed ULong colour; an Int, any other type or null gets the default
    // colour.
    CircularProgressIndicator(
        color = (color as? Color) ?: (color as? Long)?.let { Color(it.toULong()) } ?: ProgressIndicatorDefaults.circularColor
    )
}
