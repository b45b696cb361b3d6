package app.text

import androidx.compose.ui.text.font.FontWeight

/** The filter editor's font weights. */
object FontWeights {
    /** A small option label's weight (the weight the other filter labels use). */
    @JvmField val labelWeight: FontWeight = FontWeight.SemiBold
}
