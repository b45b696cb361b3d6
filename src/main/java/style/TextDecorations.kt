package style

import androidx.compose.ui.text.style.TextDecoration

/** The text decoration under the name the auto-size text's box content gives it. */
typealias TextIndent = TextDecoration

/** The text decoration as the auto-size text's Java restart lambdas hold it: a thin holder. */
data class TextAlign(@JvmField val value: TextDecoration)
