/*
 * Expands the holder's toolbar state when enabled is true, otherwise collapses it.
 */
package app.media3

import app.ui2.ToolbarStateHolder

internal suspend fun VisibilityAnimation(enabled: Boolean, animation: ToolbarStateHolder) {
    if (enabled) {
        animation.toolbarState.expand()
    } else {
        animation.toolbarState.collapse()
    }
}
