/*
 * Gives Compose's Alignment a local name and republishes the nine standard box alignments as
 * static fields. Java callers can therefore read them without going through the companion, and
 * each field holds the same object as Compose's constant.
 */
package alignment

/** Compose's Alignment under the name the auto-size text's box content imports. */
typealias Alignment = androidx.compose.ui.Alignment

/** The nine box alignments, which the auto-size text maps to a text align (start, center or end). */
object AlignmentConstants {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val TopCenter: Alignment = Alignment.TopCenter
    @JvmField val TopEnd: Alignment = Alignment.TopEnd
    @JvmField val CenterStart: Alignment = Alignment.CenterStart
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val CenterEnd: Alignment = Alignment.CenterEnd
    @JvmField val BottomStart: Alignment = Alignment.BottomStart
    @JvmField val BottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val BottomEnd: Alignment = Alignment.BottomEnd
}
