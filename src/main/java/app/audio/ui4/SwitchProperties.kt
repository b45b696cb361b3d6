/*
 * Holds the reflection entry for a mutable Boolean property named switch, with getter
 * getSwitch()Z. It is kept as a one-element array for the delegated property.
 */
package app.audio.ui4

import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.jvm.internal.z_2

// Reflection metadata for the delegated `switch` property.
class SwitchProperties {
    companion object {
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            z_2.a.mutableProperty0(MutablePropertyReference0Impl(SwitchProperties::class.java, "switch", "getSwitch()Z", 0))
        )
    }
}
