/*
 * Routes modifyParentData to k with the same Density receiver and parent data, so an implementer
 * writes only k, and k's result becomes the new parent data.
 */
package A0

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * Compose's ParentDataModifier under the name the decompiled Kotlin (app.ui2.SlotPayloadMapper)
 * uses: its member k is modifyParentData.
 */
interface M : ParentDataModifier {
    fun Density.k(payload: Any?): Any?

    override fun Density.modifyParentData(parentData: Any?): Any? = k(parentData)
}
