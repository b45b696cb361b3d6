/*
 * Gathers three composition locals in one object: two re-exported from Compose UI and one derived.
 */
package platform

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** The composition locals the auto-size text reads. */
object CompositionLocals {
    @JvmField val LocalLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity

    /** The composition's FontFamily.Resolver, held as the auto-size text's measurer takes it. */
    @JvmField val LocalFontFamilyResolver: CompositionLocal<font.FontFamilyResolver> = compositionLocalWithComputedDefaultOf {
        // Computed where it is read, from Compose's own LocalFontFamilyResolver, so it follows any
        // override provided there; font.FontFamilyResolver.of wraps that value.
        font.FontFamilyResolver.of(androidx.compose.ui.platform.LocalFontFamilyResolver.currentValue)
    }
}
