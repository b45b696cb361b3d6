package app.vectorgraphics

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier

/** The runtime helpers of S.d_2 and e0.a_2 under the readable names this package's callers use. */
object ComposeUtils {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = S.d_2.d0(flags)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<*>): androidx.compose.runtime.MutableState<T> =
        S.d_2.O(value, policy) as androidx.compose.runtime.MutableState<T>

    @JvmStatic fun <T> stateOf(value: T, policy: SnapshotMutationPolicy<*>) = mutableStateOf(value, policy)

    @JvmStatic fun <T> createState(value: T, policy: SnapshotMutationPolicy<*>) = mutableStateOf(value, policy)

    /** Updater.set */
    @JvmStatic fun set(composer: androidx.compose.runtime.Composer, value: Any?, setter: Function2<*, *, *>) =
        S.d_2.Z(composer, value, setter)

    /** Updater.set */
    @JvmStatic fun applySetter(composer: androidx.compose.runtime.Composer, value: Any?, setter: Function2<*, *, *>) =
        S.d_2.Z(composer, value, setter)

    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier =
        e0.a_2.d(composer, modifier)

    @JvmStatic fun mutableIntStateOf(value: Int): MutableIntState = S.d_2.M(value)

    @JvmStatic fun mutableFloatStateOf(value: Float): MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(value)

    @JvmStatic fun floatStateOf(value: Float): MutableFloatState = mutableFloatStateOf(value)

    @JvmStatic fun mutableLongStateOf(value: Long): MutableLongState = androidx.compose.runtime.mutableLongStateOf(value)

    /** LaunchedEffect(key1, effect) */
    @JvmStatic fun launchedEffect(composer: androidx.compose.runtime.Composer, key1: Any?, effect: Function2<*, *, *>) =
        S.d_2.g(composer, key1, effect)
}
