/*
 * Adapts call sites that pass an explicit composer and changed flags to the composable
 * PrimaryButton and SecondaryButton: each method enters runComposable and draws its button, and
 * label invokes the caller's content as a RowScope composable. Only modifier, radius, onClick and
 * content reach the button.
 */
package app.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import components.PrimaryButton
import components.SecondaryButton
import app.ui.util.runComposable

/**
 * The app's buttons (components.PrimaryButton/SecondaryButton) as the dialog lambdas call them:
 * [content] is the button's composable label; the enabled flag, padding and colour that the
 * callers leave to their defaults are not passed on (as in components.Buttons).
 */
object Buttons {
    @Suppress("UNUSED_PARAMETER")
    fun primaryButton(
        modifier: Modifier, radius: Dp, unused: Any?, onClick: Function0<*>, enabled: Boolean,
        contentPadding: PaddingValues?, color: Long, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // onClick is wrapped so that any value it returns is discarded.
        composer.runComposable { PrimaryButton(modifier, radius, { onClick() }) { label(content) } }
    }

    @Suppress("UNUSED_PARAMETER")
    fun secondaryButton(
        modifier: Modifier, radius: Dp, unused: Any?, onClick: Function0<*>, enabled: Boolean,
        contentPadding: PaddingValues?, color: Long, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.runComposable { SecondaryButton(modifier, radius, { onClick() }) { label(content) } }
    }

    /**
     * content that is not a Function3 fails at the cast, while a Function3 with other parameter
     * types fails only when invoked, because the generic parameter types go unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun RowScope.label(content: Any?) {
        (content as Function3<RowScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
    }
}
