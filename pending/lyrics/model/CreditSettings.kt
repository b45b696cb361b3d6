package lyrics.model

import listeners.ValueListener
import prefs.preferences

/**
 * The existing comment covers the start value; nothing more is shown.
 */
object CreditSettings {
    // Starts from the stored "1a" value, or 24 when nothing is stored.
    val credit by m8.b_2.K(4, preferences().get("1a", 24), ValueListener(1))
}
