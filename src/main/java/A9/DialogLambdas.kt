/*
 * Callback objects that the export dialog hands to its controls. Each one reads or writes the
 * MutableState or State it was built with, so a change made through one of them shows wherever the
 * dialog reads that state.
 */
package A9

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import E9.ProgressSource
import re.solace.solacesdk.content.model.Media
import app.ui.util.runComposable

// The callbacks of the export dialog and its progress (merged lambda classes; kind selects).

/** 15: a click flips the Boolean of [state]. */
class ClickLambda(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : () -> Unit {
    /**
     * The state must hold a Boolean or the cast throws ClassCastException. Each click reads and
     * then writes, so two clicks restore the starting value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = !(state.value as Boolean)
    }
}

/** 7: the text field's new text goes into [state]. */
class ValueChangeLambda(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : (Any?) -> Unit {
    /**
     * Stores the value unchecked, so the state holds exactly what the field passes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}

/** 8: the progress slider shows the progress only; a drag changes nothing. */
class FloatChangeLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}

/** 21: the progress that [source] holds. */
class ProviderLambda(@JvmField val source: ProgressSource, @JvmField val kind: Int) : () -> Any? {
    /**
     * Reads the value on every call, so a read during composition is tracked and follows each
     * progress update.
     */
    override fun invoke(): Any? = source.value
}

/**
 * 1: the file name field's decoration: the inner field, over the track's title at half alpha
 * while the name is empty.
 */
class DecorationLambda(@JvmField val kind: Int, @JvmField val audio: Media.Audio, @JvmField val text: MutableState<*>) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * The composer argument must be a Composer; changed does not go on to the body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(inner: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable(1) { Decoration(inner as @Composable () -> Unit) }
        return Unit
    }

    @Composable
    private fun Decoration(inner: @Composable () -> Unit) {
        // The placeholder is composed before inner, so the field's own text is drawn on top of it.
        Box(contentAlignment = Alignment.CenterStart) {
            if ((text.value as String).isEmpty()) Text(audio.title, Modifier.alpha(0.5f), maxLines = 1)
            inner()
        }
    }
}
