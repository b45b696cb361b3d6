/*
 * Adapts calls that carry changed and defaults masks to Compose foundation's text field API. Both
 * keyboard-option builders take imeAction and defaults without applying them: one always picks
 * Text, and the other maps a value through keyboardTypes. TextFields.basicTextField turns its
 * defaults bits into Kotlin arguments, casts the untyped callbacks into typed lambdas, and
 * composes BasicTextField on the handed composer through runComposable.
 */
package H

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.util.runComposable

/** KeyboardOptions(keyboardType = Text) as its decompiled caller builds it (the others at their defaults). */
@Suppress("UNUSED_PARAMETER")
fun KeyboardOptions(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.Text)

/**
 * Running on the companion lets the bare names resolve to KeyboardType's constants.
 */
private val keyboardTypes = androidx.compose.ui.text.input.KeyboardType.run {
    // The list follows the library's values 1 to 9, so value n sits at index n - 1. For example,
    // d0_2(3, ...) reads index 2, which is Number; a 0 or any value above 9 throws
    // IndexOutOfBoundsException.
    listOf(Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)
}

/** KeyboardOptions(keyboardType) with the type passed as its value (1 Text, 3 Number, ...), the others at their defaults. */
@Suppress("UNUSED_PARAMETER")
fun d0_2(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardTypes[keyboardType - 1])

/**
 * BasicTextField(String) in the by-hand form, composed with the composer handed in; bit n of defaults
 * leaves argument n at its default.
 */
object TextFields {
    // With bit 9 set, maxLines is 1 when singleLine is given and true, and Int.MAX_VALUE
    // otherwise; a null keyboardActions, visualTransformation or cursorBrush becomes Default, None
    // or a black SolidColor. The casts of onValueChange and onTextLayout are unchecked, so a
    // callback of the wrong type fails only when the field first calls it. The decoration box is
    // invoked with the current composer and 6.
    @Suppress("UNCHECKED_CAST")
    fun basicTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?, interactionSource: MutableInteractionSource?,
        cursorBrush: Brush?, decorationBox: Function3<Any?, Any?, Any?, Any?>, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        // True when the bit is clear, meaning the caller supplied that argument. For example,
        // defaults = 8 makes given(3) false, so enabled becomes true whatever was passed.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        (composer as Composer).runComposable(1) { BasicTextField(
            value, { (onValueChange as (String) -> Unit)(it) }, modifier,
            enabled = !given(3) || enabled,
            readOnly = given(4) && readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = given(8) && singleLine,
            maxLines = if (given(9)) maxLines else if (given(8) && singleLine) 1 else Int.MAX_VALUE,
            minLines = if (given(10)) minLines else 1,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            onTextLayout = { (onTextLayout as ((Any?) -> Unit)?)?.invoke(it) },
            interactionSource = interactionSource,
            cursorBrush = cursorBrush ?: SolidColor(androidx.compose.ui.graphics.Color.Black),
            decorationBox = { inner -> decorationBox.invoke(inner, currentComposer, 6) },
        ) }
    }
}
