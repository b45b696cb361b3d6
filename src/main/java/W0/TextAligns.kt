package W0

import androidx.compose.ui.text.style.TextAlign

/** The TextAlign of the given value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun g_2(value: Int): TextAlign = TextAlign.values()[value - 1]

/** The TextAlign of the given value under the readable name the export progress uses. */
fun TextAlignment(value: Int): TextAlign = g_2(value)
