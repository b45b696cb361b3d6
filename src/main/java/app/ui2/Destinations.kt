/*
 * Holds a snapshot-state list of string pairs, so Compose readers recompose when it is reassigned,
 * and an elevation value.
 */
package app.ui2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlinx.collections.immutable.ImmutableList

internal object Destinations {
    var destinations: ImmutableList<Pair<String, String>> by mutableStateOf(l7.g_2.m)

    val elevation = s2.f_2.m(0f)
}
