/*
 * Defines an operation that reads one object parameter as an array and pushes each element onto
 * the applier, in array order.
 */
package app.compose.ops

import app.lyrics.TaggedHolder
import app.player2.CollectionCard
import app.vectorgraphics.SlotWriter
import arguments.ComposeStack
import effects.ApplyContext

object InsertNodesOp : Operation(objectParameterCount = 1) {

    override fun describeObjectParameter(param: Int): String = when {
        CollectionCard.parametersEqual(param, 0) -> "nodes"
        else -> super.describeObjectParameter(param)
    }

    override fun apply(
        c: ComposeStack,
        applier: TaggedHolder,
        slots: SlotWriter,
        applyContext: ApplyContext
    ) {
        // The cast throws if the parameter is not an array. An empty array pushes nothing.
        val nodes = c.getObject(0) as Array<*>
        for (node in nodes) {
            applier.push(node)
        }
    }
}
