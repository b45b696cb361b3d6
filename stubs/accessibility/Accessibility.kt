// Stand-in for androidx.core's AccessibilityNodeInfoCompat and AccessibilityNodeProviderCompat with its platform bridges (androidx.core is not served), under the names the decompiled code gives them.
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider

/** A node info as the compat layer wraps it. */
class NodeInfo(private val info: AccessibilityNodeInfo) {
    fun unwrap(): AccessibilityNodeInfo = info
}

/** The compat provider's operations, which the platform bridges forward to. */
interface NodeProvider {
    fun createNodeInfo(virtualViewId: Int): NodeInfo?

    fun focusedNode(): NodeInfo?

    fun onCommand(arg1: Int, arg2: Int, data: Bundle?): Boolean

    fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?)
}

/** The platform provider that forwards to a compat provider. */
open class NodeProviderLegacy(protected val compat: NodeProvider) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.createNodeInfo(virtualViewId)?.unwrap()

    /**
     * This stub drops the focus kind, since focusedNode takes no argument; androidx's bridge
     * passes the kind on to the compat provider's findFocus.
     */
    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.focusedNode()?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.onCommand(virtualViewId, action, arguments)
}

/** From API 26 the bridge also forwards extra-data requests. */
class NodeProviderApi26(compat: NodeProvider) : NodeProviderLegacy(compat) {
    override fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: AccessibilityNodeInfo,
        extraDataKey: String,
        arguments: Bundle?,
    ) {
        compat.addExtraData(virtualViewId, NodeInfo(info), extraDataKey, arguments)
    }
}
