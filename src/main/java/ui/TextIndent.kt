package ui

import androidx.compose.ui.Alignment

/** The alignment of the auto-size text in its box, as its Java restart lambdas hold it: a thin holder. */
data class TextIndent(@JvmField val value: Alignment)
