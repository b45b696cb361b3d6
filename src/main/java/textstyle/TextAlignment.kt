/*
 * align is looked up again on every read. A value outside 1 to 6 throws on that read, not when the
 * holder is built.
 */
package textstyle

/**
 * A TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as the
 * decompiled Java callers build it (new TextAlignment(3) is Center); Java cannot box TextAlign.
 */
class TextAlignment(@JvmField val value: Int) {
    val align: androidx.compose.ui.text.style.TextAlign get() = TextAlign(value)
}
