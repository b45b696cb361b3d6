package text

/** The annotated string under the name the auto-size text's box content imports. */
typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString

/** The annotated string as the auto-size text's Java lambdas hold it: a thin holder. */
data class AnnotatedText(@JvmField val value: androidx.compose.ui.text.AnnotatedString)
