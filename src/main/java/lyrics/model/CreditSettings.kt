package lyrics.model

import androidx.compose.runtime.getValue
import app.prefs.CurrencyPrefs

/**
 * The existing comment covers the start value; nothing more is shown.
 */
object CreditSettings {
    // Starts from the stored "1a" value, or 24 when nothing is stored (CurrencyPrefs holds it).
    val credit by CurrencyPrefs.coins
}
