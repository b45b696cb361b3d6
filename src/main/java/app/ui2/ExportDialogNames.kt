/*
 * Adapts dropdown option clicks and the radio indicator to a plain function shape and an
 * explicit-composer call shape.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.util.runComposable

/** The scope of the export dialog's content (a Column's), which its content lambda keeps. */
typealias ExportDialogScope = androidx.compose.foundation.layout.ColumnScope

/** A click on an option of a dropdown: [onSelect] gets its index and value, then [expanded] closes the list. */
class OptionClickLambda(
    @JvmField val onSelect: Function2<*, *, *>,
    @JvmField val index: Int,
    @JvmField val option: Any?,
    @JvmField val expanded: MutableState<*>,
) : () -> Unit {
    /**
     * The selection callback runs before the list closes; both casts are unchecked, so onSelect
     * must accept (Int, Any?) and expanded must hold a Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Int, Any?) -> Any?).invoke(index, option)
        (expanded as MutableState<Boolean>).value = false
    }
}

/** [RadioButton] in the by-hand form (unchecked colour and enabled at their defaults), composed with the composer handed in. */
object RadioIndicator {
    /**
     * A null checked value draws the button unchecked, since only true selects it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun radioIndicator(checked: Boolean?, modifier: Modifier, checkedColor: Color, uncheckedColor: Long, enabled: Boolean, composer: Any?, changed: Int) {
        (composer as Composer).runComposable(1) { RadioButton(checked == true, modifier, checkedColor) }
    }
}
