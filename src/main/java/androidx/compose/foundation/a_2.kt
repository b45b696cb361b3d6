package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/**
 * The background and clickable modifiers as the decompiled code calls them: Color passed as its
 * packed value, and the compiled defaults mask (bit n set: parameter n after the modifier takes its
 * default).
 */
object a_2 {
    /** background(color, shape) */
    @JvmStatic fun a(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** background(color, shape) as the Kotlin callers that hold Color call it */
    fun a(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
    /** clickable(interactionSource, indication, enabled, role, onClick) */
    @JvmStatic fun d(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, role: Role?, onClick: Function0<*>, defaults: Int
    ): Modifier = modifier.clickable(
        interactionSource, indication,
        enabled = if (defaults and 4 != 0) true else enabled,
        role = if (defaults and 16 != 0) null else role,
        onClick = { onClick.invoke() }
    )

    /** [d] for Kotlin callers that hold the action under Java's function type (kotlin.jvm.functions.Function0). */
    @JvmName("dJava")
    fun d(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, role: Role?, onClick: kotlin.jvm.functions.Function0<*>, defaults: Int
    ): Modifier = d(modifier, interactionSource, indication, enabled, role, { onClick.invoke() }, defaults)

    /** clickable(enabled, role, onClick) */
    @JvmStatic fun e(modifier: Modifier, enabled: Boolean, role: Role?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            role = if (defaults and 4 != 0) null else role,
            onClick = { onClick.invoke() }
        )
}
