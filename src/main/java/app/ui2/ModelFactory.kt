/*
 * Supplies layout parent data. Kind 0 always wraps source in a new SourceParentData, and any other
 * kind reuses an existing ScaffoldParentData or creates one aligned to source.
 */
package app.ui2

import app.lambdas.ParentDataProvider
import app.layout.HorizontalAlignment
import app.media3.ParentDataSource
import app.units.Density

class ModelFactory(val source: Any, val kind: Int) : ParentDataProvider {
    override fun provideParentData(density: Density, parentData: Any?): Any? {
        return when (kind) {
            0 -> SourceParentData(source as ParentDataSource)
            else -> {
                // An incoming ScaffoldParentData is returned as it is, keeping its alignment;
                // source is applied only to a newly created one.
                var v0 = parentData as? ScaffoldParentData
                if (v0 == null) {
                    v0 = ScaffoldParentData()
                    v0.alignment = source as HorizontalAlignment
                }
                v0
            }
        }
    }
}
