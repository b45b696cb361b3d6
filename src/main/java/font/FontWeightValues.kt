package font

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the app's small labels. */
object FontWeightValues {
    /** The weight of the labels on buttons and toggles (bold, as the filter editor's toggle row draws them). */
    @JvmField val labelWeight: FontWeight = FontWeight.Bold
}
