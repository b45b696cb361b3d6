/*
 * Two fixed Compose weights: semibold for buttons and normal for body text.
 */
package fonts

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the app's buttons and body text. */
object FontWeights {
    val buttonWeight: FontWeight = FontWeight.SemiBold
    val bodyWeight: FontWeight = FontWeight.Normal
}
