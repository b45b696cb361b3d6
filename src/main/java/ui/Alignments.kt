package ui

import androidx.compose.ui.Alignment

/** The alignments of e0.b_2 under the readable names other decompiled files use. */
object Alignments {
    @JvmField val topStart: Alignment = e0.b_2.l
    @JvmField val contentAlignment: Alignment = e0.b_2.l
    @JvmField val center: Alignment = e0.b_2.p
    @JvmField val CENTER: Alignment = e0.b_2.p
    @JvmField val top: Alignment.Vertical = e0.b_2.u
    @JvmField val centerVertically: Alignment.Vertical = e0.b_2.v
    @JvmField val start: Alignment.Horizontal = e0.b_2.x
    @JvmField val Start: Alignment.Horizontal = e0.b_2.x
    @JvmField val centerHorizontally: Alignment.Horizontal = e0.b_2.y
    @JvmField val CenterHorizontally: Alignment.Horizontal = e0.b_2.y
    /** Where a button's auto-size label sits in its box: centred. */
    @JvmField val labelAlignment: Alignment = e0.b_2.p
}
