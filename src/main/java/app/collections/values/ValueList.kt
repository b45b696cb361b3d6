/*
 * Aliases kotlinx's ImmutableList and shares one empty persistent list typed Nothing, which, being
 * covariant, fits any element type.
 */
package app.collections.values

import kotlinx.collections.immutable.persistentListOf

// The immutable list a state holds, under the names EnvelopeCurve uses.
typealias ValueList<E> = kotlinx.collections.immutable.ImmutableList<E>

object EmptyList {
    val EMPTY: ValueList<Nothing> = persistentListOf()
}
