package z

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

// The interactions that InteractionTracker follows, under the names the decompiled Kotlin uses;
// `a` is the start interaction that an end or cancel refers to.
typealias a_2 = DragInteraction.Cancel
typealias b_2 = DragInteraction.Start
typealias c_2 = DragInteraction.Stop
typealias d_2 = FocusInteraction.Focus
typealias e_2 = FocusInteraction.Unfocus
typealias g_2 = HoverInteraction.Enter
typealias h_2 = HoverInteraction.Exit
typealias l_2 = PressInteraction.Cancel
typealias m_2 = PressInteraction.Press
typealias n_2 = PressInteraction.Release

val DragInteraction.Cancel.a: DragInteraction.Start get() = start
val DragInteraction.Stop.a: DragInteraction.Start get() = start
val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
val PressInteraction.Cancel.a: PressInteraction.Press get() = press
val PressInteraction.Release.a: PressInteraction.Press get() = press
