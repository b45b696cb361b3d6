/*
 * Forwards a checkbox call to CheckBoxes.checkBox unchanged, composer and changed mask included.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.CheckBoxes

/** A check row's check mark: the checkbox of components.CheckBoxes (the same arguments), by the name MediaScreenLambda kind 9 calls. */
object CheckMark {
    @JvmStatic
    fun show(checked: Boolean, modifier: Modifier, checkedColor: Color, uncheckedColor: Long, enabled: Boolean, composer: Composer, changed: Int) =
        CheckBoxes.checkBox(checked, modifier, checkedColor, uncheckedColor, enabled, composer, changed)
}
