/*
 * Gives Modifier and horizontal alignment extra names and exposes the empty Modifier three ways:
 * the base extension on the companion, Modifiers.EMPTY for Java, and the companion itself.
 */
package ui

typealias Modifier2 = androidx.compose.ui.Modifier
typealias Modifier = androidx.compose.ui.Modifier
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
/** The app's strings holder that the toast buttons read their labels from (primaryButtonText). */
typealias UiStrings = app.resources2.AppModules

/** The empty Modifier as the decompiled code reads it from the Modifier companion. */
val androidx.compose.ui.Modifier.Companion.base: androidx.compose.ui.Modifier get() = this

/** The empty Modifier under the name the list items read it by. */
object Modifiers {
    @JvmField val EMPTY: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
