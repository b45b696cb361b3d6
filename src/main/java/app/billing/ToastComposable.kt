/*
 * Provides three fixed toast variants, each showing one string resource when its Content is
 * composed on a Toast2.
 */
package app.billing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.resources2.AppModules
import app.ui3.Toast2

class ToastComposable private constructor(private val variant: Int) {

    @Composable
    fun Toast2.Content() {
        // The private constructor leaves only the companion's variants 0, 1 and 2, so the else
        // branch serves variant 2.
        when (variant) {
            0 -> showStringRes(AppModules.firstToastMessage.value, currentComposer, 0)
            1 -> showStringRes(AppModules.secondToastMessage.value, currentComposer, 0)
            else -> showStringRes(AppModules.thirdToastMessage.value, currentComposer, 0)
        }
    }

    companion object {
        val FIRST_VARIANT = ToastComposable(0)
        val SECOND_VARIANT = ToastComposable(1)
        val THIRD_VARIANT = ToastComposable(2)
    }
}
