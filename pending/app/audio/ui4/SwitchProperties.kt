package app.audio.ui4

import kotlin.jvm.internal.o_2
import kotlin.jvm.internal.z_2

// Reflection metadata for the delegated `switch` property.
class SwitchProperties {
    companion object {
        @JvmField
        val properties: Array<W5.u_2> = arrayOf(
            z_2.a.f(o_2(SwitchProperties::class.java, "switch", "getSwitch()Z", 0))
        )
    }
}
