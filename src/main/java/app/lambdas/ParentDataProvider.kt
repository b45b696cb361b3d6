/*
 * Lets implementers supply parent data through a plain method that takes the Density as an
 * argument. The default modifyParentData forwards its receiver and its incoming value to that
 * method.
 */
package app.lambdas

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * Compose's ParentDataModifier with its member under the name and form the decompiled
 * app.ui2.ModelFactory overrides: provideParentData(density, parentData) is modifyParentData.
 */
interface ParentDataProvider : ParentDataModifier {
    fun provideParentData(density: Density, parentData: Any?): Any?

    override fun Density.modifyParentData(parentData: Any?): Any? = provideParentData(this, parentData)
}
