package app.ui2

import kotlinx.collections.immutable.ImmutableList

internal object Destinations {
    /**
     * Delegated property, so the list is produced through the delegate on each read.
     */
    val destinations: ImmutableList<*> by m8.b_2.K(6, l7.g_2.m, null)

    val elevation = s2.f_2.m(0f)
}
