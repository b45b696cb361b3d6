/*
 * Draws a back-stack entry by calling the Function4 that its composable destination holds, passing
 * the animation scope, the entry, the current composer and 0 as changed. Also lets plain
 * composable code show a filter set's summary card.
 */
package components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.compose.FilterScreens
import re.solace.solacesdk.content.accessories.FilterSet

/** A back-stack entry's screen: the content its composable destination was declared with. */
@Suppress("UNCHECKED_CAST")
@Composable
fun EntryContent(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    (NavEntries.content(entry) as Function4<AnimatedContentScope, NavBackStackEntry, Any, Int, Unit>)
        .invoke(scope, entry, currentComposer, 0)
}

/** A filter set's summary card (FilterScreens.FilterSetSummary); a tap runs [onClick]. */
@Composable
fun FilterSetSummary(onClick: () -> Unit, filterSet: FilterSet) {
    // The current composer goes through S.p.wrap first, and changed is always 0.
    FilterScreens.FilterSetSummary(filterSet, onClick, S.p.wrap(currentComposer), 0)
}
