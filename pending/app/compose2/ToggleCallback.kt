/*
 * Pointer callback that picks an action by kind and ignores the offset. Kind 0 runs the owner's
 * secondaryAction and kind 1 runs its tertiaryAction, each skipped when null. Any other kind runs
 * onClick, but only while the node is enabled.
 */
package app.compose2

import geometry.PointerOffset
import kotlin.jvm.internal.Lambda

public class ToggleCallback(
    @JvmField public val owner: MultiClickNode,
    @JvmField public val kind: Int,
) : Lambda<Unit>(1), (PointerOffset) -> Unit {
    public override operator fun invoke(offset: PointerOffset) {
        when (this.kind) {
            0 -> {
                val action = this.owner.secondaryAction
                if (action != null) {
                    action.invoke()
                }
            }
            1 -> {
                val action_2 = this.owner.tertiaryAction
                if (action_2 != null) {
                    action_2.invoke()
                }
            }
            else -> {
                val node: ClickNode = this.owner
                if (node.enabled) {
                    node.onClick.invoke()
                }
            }
        }
    }
}
