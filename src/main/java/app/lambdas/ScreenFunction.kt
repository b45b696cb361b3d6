/*
 * Builds the NavHost's screen transitions from one class. Kind 23 gives a 700 ms tween fade-in,
 * and every other kind, not only 24, gives a 700 ms fade-out.
 */
package app.lambdas

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/** The main NavHost's transitions, by [kind]: 23 fades a screen in, 24 fades it out. */
class ScreenFunction(private val kind: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any =
        if (kind == 23) fadeIn(tween(700)) else fadeOut(tween(700))
}
