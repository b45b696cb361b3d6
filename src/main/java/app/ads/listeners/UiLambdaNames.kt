package app.ads.listeners

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.ui3.Toast2
import toast.ToastScope

// UiLambda's callbacks and scope calls under the names and forms its code uses.

/** The no-argument callbacks over one state (UiLambda kind 2's row click is kind 18): LambdaDispatch0. */
@Suppress("UNCHECKED_CAST")
fun UiAction(kind: Int, state: MutableState<*>): LambdaDispatch0 = LambdaDispatch0(kind, state as MutableState<Any?>)

/** The one-argument callbacks over one state (the grid's items are kind 15, the toggle's change kind 17): LambdaDispatch1. */
@Suppress("UNCHECKED_CAST")
fun UiValueCallback(kind: Int, state: MutableState<*>): LambdaDispatch1 = LambdaDispatch1(kind, state as MutableState<Any?>)

/** The toast's message ([Toast2.message]) in the compiled form, drawn into [composer]. */
internal fun ToastScope.message(text: String, composer: Composer, changed: Int) = Toast2.message(text, composer, changed)

/** BoxWithConstraintsScope.maxWidth as the decompiled getter call. */
internal fun BoxWithConstraintsScope.maxWidth(): Dp = maxWidth

/** BoxWithConstraintsScope.maxHeight as the decompiled getter call. */
internal fun BoxWithConstraintsScope.maxHeight(): Dp = maxHeight
