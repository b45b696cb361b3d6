/*
 * Base for operations that run against a compose stack, an applier, a slot writer and an apply
 * context. Subclasses declare how many int and object parameters they read, and they may give
 * those parameters readable names.
 */
package app.compose.ops

import app.lyrics.TaggedHolder
import app.vectorgraphics.SlotWriter
import arguments.ComposeStack
import effects.ApplyContext

abstract class Operation(val intParameterCount: Int = 0, val objectParameterCount: Int = 0) {

    abstract fun apply(composerImpl: ComposeStack, applier: TaggedHolder, slotWriter: SlotWriter, applyContext: ApplyContext)

    open fun describeObjectParameter(param: Int): String = "ObjectParameter($param)"
    open fun describeIntParameter(param: Int): String = "IntParameter($param)"

    override fun toString(): String {
        // Anonymous subclasses have no simple name, so they print as an empty string.
        return this::class.simpleName ?: ""
    }
}
