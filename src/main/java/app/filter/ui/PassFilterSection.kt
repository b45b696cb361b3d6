/*
 * Shows the pass filter section by building a FilterSetEditor and invoking it at once with the
 * current composer, passed through S.p.wrap and cast, and changed flags of 0.
 */
package app.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.vectorgraphics.Composer
import re.solace.solacesdk.content.accessories.FilterSet

/** The pass filter section of the filter controls: the FilterSetEditor of [filterSet]. */
@Composable
fun PassFilterSection(passMode: Boolean, filterSet: FilterSet) {
    FilterSetEditor(passMode, filterSet).invoke(S.p.wrap(currentComposer) as Composer, 0)
}
