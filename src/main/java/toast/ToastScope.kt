package toast

import androidx.compose.runtime.Composable
import app.ui3.Toast2

/** The scope a toast's content is composed in. */
object ToastScope {
    /** Shows [text] as the toast's message. */
    @Composable
    fun showText(text: String) = Toast2.showText(text, null, 0)
}
