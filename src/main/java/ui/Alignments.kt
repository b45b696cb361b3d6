/*
 * Exposes Compose's alignment constants as static fields for Java, several under two names that
 * refer to the same object, such as center and CENTER, or start and Start.
 */
package ui

import androidx.compose.ui.Alignment

/** Compose's alignments under the readable names other decompiled files use. */
object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    /**
     * contentAlignment and labelAlignment are separate fields: reassigning one would not move the
     * others.
     */
    @JvmField val contentAlignment: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val CENTER: Alignment = Alignment.Center
    /**
     * top and centerVertically are vertical alignments, so they fit only where an
     * Alignment.Vertical is taken.
     */
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    /** Where a button's auto-size label sits in its box: centred. */
    @JvmField val labelAlignment: Alignment = Alignment.Center
}
