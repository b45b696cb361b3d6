/*
 * Keeps state per delegate instance, so each delegated property switches from read() to its stored
 * value on its own.
 */
package app.prefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property read through [read] (which reads the preference) until it is set; a set value is
 * kept from then on.
 */
class PreferenceDelegate<T>(private val read: () -> Any?) : ReadWriteProperty<Any?, T> {
    /**
     * The flag, not a null check, marks the switch, so assigning null keeps null instead of
     * reading again.
     */
    private var assigned = false
    private var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = (if (assigned) value else read()) as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        assigned = true
    }
}
