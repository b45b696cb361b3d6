/*
 * Gathers Compose helpers as static functions that Java-shaped callers can reach. State factories,
 * the setter and effect helpers and the modifier shortcuts each stand alone and share no state.
 * Some forward to S.d_2 and e0.a_2, and others call the Compose runtime directly. The
 * remember-based functions are @Composable and must run inside a composition, where each keeps its
 * state in its call position. The others build a fresh object on every call.
 */
package app.vectorgraphics

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/** The runtime helpers of S.d_2 and e0.a_2 under the readable names this package's callers use. */
object ComposeUtils {
    /**
     * Passes flags straight to S.d_2.d0 and returns its result.
     */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = S.d_2.d0(flags)

    /**
     * The cast checks only that the result is a MutableState, because T is erased. A wrong T
     * therefore fails later, where a value is read as T.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<*>): androidx.compose.runtime.MutableState<T> =
        S.d_2.O(value, policy) as androidx.compose.runtime.MutableState<T>

    /**
     * stateOf and createState are further names for mutableStateOf, with the same policy and cast.
     */
    @JvmStatic fun <T> stateOf(value: T, policy: SnapshotMutationPolicy<*>) = mutableStateOf(value, policy)

    @JvmStatic fun <T> createState(value: T, policy: SnapshotMutationPolicy<*>) = mutableStateOf(value, policy)

    /** Updater.set */
    @JvmStatic fun set(composer: androidx.compose.runtime.Composer, value: Any?, setter: Function2<*, *, *>) =
        S.d_2.Z(composer, value, setter)

    /** Updater.set */
    @JvmStatic fun applySetter(composer: androidx.compose.runtime.Composer, value: Any?, setter: Function2<*, *, *>) =
        S.d_2.Z(composer, value, setter)

    /**
     * Forwards to e0.a_2.d with the composer first. Callers use the Modifier it returns in place
     * of the one passed.
     */
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier =
        e0.a_2.d(composer, modifier)

    /**
     * Unlike the float and long factories below, the int state comes from S.d_2.M rather than from
     * the runtime's own factory.
     */
    @JvmStatic fun mutableIntStateOf(value: Int): MutableIntState = S.d_2.M(value)

    /**
     * The call is fully qualified because an unqualified mutableFloatStateOf here resolves to this
     * member and would call itself forever.
     */
    @JvmStatic fun mutableFloatStateOf(value: Float): MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(value)

    /**
     * Goes through this object's mutableFloatStateOf, so the state it returns is new and not
     * remembered.
     */
    @JvmStatic fun floatStateOf(value: Float): MutableFloatState = mutableFloatStateOf(value)

    /**
     * Qualified for the same reason: the member of this name would otherwise win over the import.
     */
    @JvmStatic fun mutableLongStateOf(value: Long): MutableLongState = androidx.compose.runtime.mutableLongStateOf(value)

    /** LaunchedEffect(key1, effect) */
    @JvmStatic fun launchedEffect(composer: androidx.compose.runtime.Composer, key1: Any?, effect: Function2<*, *, *>) =
        S.d_2.g(composer, key1, effect)

    /** remember { derivedStateOf(init) }, kept while init is the same. */
    @Composable
    fun <T> rememberComputedState(init: () -> T): State<T> = remember(init) { derivedStateOf(init) }

    /** The same over a filter callback whose kind answers a Boolean (FilterActionCallback kind 17). */
    @Composable
    fun rememberComputedState(init: app.filter.ui.FilterActionCallback): State<Boolean> =
        remember(init) { derivedStateOf { init.result() as Boolean } }

    /** remember { mutableStateOf(value) } */
    @Composable
    fun <T> rememberMutableState(value: T): androidx.compose.runtime.MutableState<T> = remember { mutableStateOf(value) }

    /** remember { mutableFloatStateOf(value) } */
    @Composable
    fun rememberFloatState(value: Float): MutableFloatState = remember { androidx.compose.runtime.mutableFloatStateOf(value) }

    /** modifier.clip(RoundedCornerShape(radius)) */
    @JvmStatic fun clipRounded(modifier: Modifier, radius: Dp): Modifier = modifier.clip(RoundedCornerShape(radius))

    /** modifier.alpha(alpha) */
    @JvmStatic fun withAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
