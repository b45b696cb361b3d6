/*
 * Adds one property, a, to each closing interaction type, returning the interaction it closes: a
 * drag's start, a focus, a hover's enter or a press.
 */
package z

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

// The start interaction that an end or cancel refers to, as `a`, the name the decompiled Kotlin uses.

val DragInteraction.Cancel.a: DragInteraction.Start get() = start
val DragInteraction.Stop.a: DragInteraction.Start get() = start
/**
 * Unfocus names its field focus, not start; a gives every type the same name.
 */
val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
val PressInteraction.Cancel.a: PressInteraction.Press get() = press
val PressInteraction.Release.a: PressInteraction.Press get() = press
