/*
 * Defines an operation with no parameters that closes the slot writer's open groups, walking
 * outward through their parents.
 */
package app.compose.ops

import app.lyrics.TaggedHolder
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.SlotWriter
import arguments.ComposeStack
import effects.ApplyContext

object RemoveGroupsOp : Operation() {

    override fun apply(
        composerImpl: ComposeStack,
        applier: TaggedHolder,
        slotWriter: SlotWriter,
        applyContext: ApplyContext
    ) {
        // Ends the enclosing groups, popping the applier for each node group
        while (true) {
            // The loop stops at the root parent, or when no parent is open but groups are still
            // pending.
            if ((slotWriter.parent < 0 && slotWriter.pendingGroups > 0) || slotWriter.parent == 0) {
                break
            } else {
                slotWriter.skipToGroupEnd()
                // The applier is popped only when the parent being closed is a node group.
                if (ComposeUtils.isNode(slotWriter.groups, slotWriter.address(slotWriter.parent))) {
                    applier.pop()
                }
                slotWriter.endGroup()
            }
        }
        // Closes the group at which the loop stopped.
        slotWriter.endGroup()
    }
}
