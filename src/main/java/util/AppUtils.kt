/*
 * Holds an sp helper that defers to Units.sp, and a property delegate backed by a mutable state,
 * so a property delegated with by reads and writes through that state.
 */
package util

/** Helpers that the filter screens' decompiled code calls through util. */
object AppUtils {
    /** [value] sp as a packed TextUnit, the form the by-hand text calls take. */
    @JvmStatic fun textSize(value: Int): Long = app.units.Units.sp(value)
}

/** A state-backed property: reading it in a composition follows its changes. */
class StateDelegate<T>(initial: T) {
    /**
     * state is public, so a caller can also hand the State itself to code that observes it.
     */
    val state = androidx.compose.runtime.mutableStateOf(initial)

    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T = state.value

    operator fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: T) {
        state.value = value
    }
}

fun <T> stateDelegate(initial: T): StateDelegate<T> = StateDelegate(initial)
