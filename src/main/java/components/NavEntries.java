/*
 * A single static lookup from a back-stack entry to the content lambda of its destination, which
 * EntryContent then invokes.
 */
package components;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.jvm.functions.Function4;

/**
 * The content that a composable destination was declared with. navigation-compose keeps it
 * internal to its NavHost, whose entry drawing EntryContent does.
 */
final class NavEntries {
    private NavEntries() {
    }

    static Function4 content(NavBackStackEntry entry) {
        // A destination of any type other than ComposeNavigator.Destination throws
        // ClassCastException.
        return ((ComposeNavigator.Destination) entry.getDestination()).getContent$navigation_compose();
    }
}
