package app.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The app's content in the main screen's column (ScreenLambda's applicationUi): the main content. */
object ApplicationContent {
    /** In the compiled form that the screen's lambdas call: drawn into [composer]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { MainContent() }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
