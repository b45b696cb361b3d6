/*
 * Each call returns a new mutable state holding an empty persistent list; invoke ignores kind.
 */
package ui

import androidx.compose.runtime.mutableStateOf
import kotlinx.collections.immutable.persistentListOf

/** The collection screen's initial filter selection (kind 18): a state holding none selected. */
class UiLambda(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = mutableStateOf<Any?>(persistentListOf<Any?>())
}
