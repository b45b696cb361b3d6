/*
 * Wraps Compose font values in classes that Java code can name. The data classes compare by their
 * wrapped value, and FontFamilyResolver keeps its latest holder so it can be reused.
 */
package font

/**
 * Compose's font values as the auto-size text's decompiled code holds them (its Java restart lambdas
 * name these types, and Java cannot see Kotlin typealiases): thin holders of the values.
 */
data class FontFamily(@JvmField val value: androidx.compose.ui.text.font.FontFamily)

/** See [FontFamily]. */
data class FontStyle(val value: androidx.compose.ui.text.font.FontStyle)

/** See [FontFamily]. */
data class FontWeight(@JvmField val value: androidx.compose.ui.text.font.FontWeight)

/**
 * The composition's FontFamily.Resolver as the auto-size text passes it on to its measurer. One
 * holder per resolver, so that a remembered measuring step sees the same instance again.
 */
class FontFamilyResolver private constructor(@JvmField val value: androidx.compose.ui.text.font.FontFamily.Resolver) {
    companion object {
        private var last: FontFamilyResolver? = null

        /**
         * Reuse is by identity and only for the last resolver: of(r1) twice shares one holder, but
         * of(r1), of(r2), of(r1) builds a new holder at the third call.
         */
        @JvmStatic
        fun of(resolver: androidx.compose.ui.text.font.FontFamily.Resolver): FontFamilyResolver =
            last?.takeIf { it.value === resolver } ?: FontFamilyResolver(resolver).also { last = it }
    }
}
