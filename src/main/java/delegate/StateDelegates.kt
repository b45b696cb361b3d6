/*
 * Each Persisted keeps its value in a Compose state and calls its listener after every write
 * through the property.
 */
package delegate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Compose states that tell a listener each new value (which the listener stores). */
object StateDelegates {
    class Persisted<T>(initial: T, private val listener: (T) -> Unit) : ReadWriteProperty<Any?, T> {
        val state: MutableState<T> = mutableStateOf(initial)

        override fun getValue(thisRef: Any?, property: KProperty<*>): T = state.value

        /**
         * The state is written before the listener runs, so a listener that reads the property
         * back already sees the new value.
         */
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            state.value = value
            listener(value)
        }
    }

    /**
     * kind is accepted and ignored; only initial and listener shape the delegate.
     */
    @Suppress("UNUSED_PARAMETER")
    fun <T> persisted(kind: Int, initial: T, listener: (T) -> Unit): Persisted<T> = Persisted(initial, listener)
}
