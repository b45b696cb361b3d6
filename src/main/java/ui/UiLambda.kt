package ui

import kotlinx.collections.immutable.persistentListOf

/** The collection screen's initial filter selection (kind 18): none selected. */
class UiLambda(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = persistentListOf<Any?>()
}
