/*
 * Connects the main screen's column slot to MainContent, which render draws through runComposable.
 */
package app.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.ui.util.runComposable

/** The app's content in the main screen's column (ScreenLambda's applicationUi): the main content. */
object ApplicationContent {
    /** In the compiled form that the screen's lambdas call: drawn into [composer]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(scope: ColumnScope, composer: Composer, changed: Int) {
        // Only the composer is used, with key 1. The column scope and changed flags are taken but
        // not passed on.
        composer.runComposable(1) { MainContent() }
    }
}
