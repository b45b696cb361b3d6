/*
 * Defines an operation with no parameters that calls onRelease on the applier's third value. The
 * cast throws if that value is not a NodeLifecycleCallback.
 */
package app.compose.ops

import app.lyrics.TaggedHolder
import app.vectorgraphics.NodeLifecycleCallback
import app.vectorgraphics.SlotWriter
import arguments.ComposeStack
import effects.ApplyContext

object ReleaseNodeOp : Operation() {
    override fun apply(
        c: ComposeStack,
        applier: TaggedHolder,
        slots: SlotWriter,
        applyContext: ApplyContext
    ) {
        (applier.third as NodeLifecycleCallback).onRelease()
    }
}
