/*
 * Adapters through which UiLambda's callers draw a checkbox, a two-option toggle and the parts of
 * a confirm dialog, using Material 3 and the app's ToggleSwitch. Each takes the composer as an
 * argument and draws into it through composer.runComposable. Colours arrive either as a Color or
 * as a packed Long, which toULong turns back into a Color. DialogConfirmScope keeps no state, so
 * its pieces appear in the order the caller calls them.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ads.theme.AppTypography
import app.ui.toggle.ToggleSwitch
import app.ui.util.runComposable

// The dialog and toggle pieces that UiLambda calls in their compiled form: the composer and the
// changed flags last, then the defaults mask where the callers leave parameters to their defaults
// (bit n set: parameter n takes its default).

/** A checkbox that shows [checked]; the row around it takes the taps (UiLambda kind 2). */
object CheckBoxes {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun checkBox(checked: Boolean, modifier: Modifier, checkedColor: Color, uncheckedColor: Long, enabled: Boolean, composer: Composer, changed: Int) {
        composer.runComposable {
            // Passing null for onCheckedChange leaves the box without a click handler of its own.
            // An uncheckedColor of 0 keeps Material's own unchecked colour; any other value is
            // read as a Color's packed bits.
            Checkbox(
                checked, null, modifier,
                colors = if (uncheckedColor == 0L) CheckboxDefaults.colors(checkedColor = checkedColor)
                else CheckboxDefaults.colors(checkedColor = checkedColor, uncheckedColor = Color(uncheckedColor.toULong())),
            )
        }
    }
}

/** The two-option toggle (app.ui.toggle.ToggleSwitch) in [width] by [height], labels drawn over it by the caller. */
object SegmentedToggle {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun segmentedToggle(
        checked: Boolean, p1: Boolean, width: Dp, height: Dp, knobColor: Long, trackColor: Color, bordered: Boolean,
        borderWidth: Float, onCheckedChange: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.runComposable {
            // onCheckedChange is cast to (Boolean) -> Any? and its result is dropped. knobColor is
            // parameter 4, so mask bit 16 (1 shl 4) means the caller left it at its default, which
            // is white here. borderWidth is read as dp.
            ToggleSwitch(
                checked, { (onCheckedChange as (Boolean) -> Any?)(it) }, width = width, height = height, trackColor = trackColor,
                knobColor = if (defaults and 16 != 0) Color.White else Color(knobColor.toULong()), bordered = bordered,
                borderWidth = borderWidth.dp,
            )
        }
    }
}

/** Text styles of the dialogs. */
object DialogStyles {
    /** A dialog's title style: the theme's TitleNormal. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun titleStyle(composer: Composer): TextStyle = AppTypography.TitleNormal
}

/**
 * The body scope of the app's confirm dialogs (UiLambda kinds 2 and 5): a title, a message and a
 * padded content column, each drawn into the caller's composer.
 */
class DialogConfirmScope {
    /** The title: [text] in [style] (default the dialog title style) on at most [maxLines] lines (default no limit). */
    @Suppress("UNUSED_PARAMETER")
    fun title(text: String, style: TextStyle?, maxLines: Int, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composer.runComposable {
            // Mask bit 2 is style (parameter 1) and bit 4 is maxLines (parameter 2), so defaults 6
            // gives TitleNormal and no line limit; a null style also gives TitleNormal. Text
            // beyond the limit ends in an ellipsis.
            Text(
                text, modifier ?: Modifier, style = if (defaults and 2 != 0 || style == null) AppTypography.TitleNormal else style,
                maxLines = if (defaults and 4 != 0) Int.MAX_VALUE else maxLines, overflow = TextOverflow.Ellipsis,
            )
        }
    }

    /** The message under the title. */
    @Suppress("UNUSED_PARAMETER")
    fun message(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
        // A null modifier falls back to the empty Modifier, and the style is always
        // EmphasisNormal.
        composer.runComposable { Text(text, modifier ?: Modifier, style = AppTypography.EmphasisNormal) }
    }

    /** The dialog's own content: a column inside [padding] that [content] (a composable ColumnScope lambda) fills. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun content(padding: PaddingValues, modifier: Modifier?, p2: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int) {
        // The content lambda is called with the Column's scope as its receiver, then the current
        // composer and 0.
        composer.runComposable {
            // padding comes after the caller's modifier, so a background set there also covers the
            // padded area.
            Column((modifier ?: Modifier).padding(padding)) {
                (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
            }
        }
    }
}
