/*
 * Saves an EnvelopeCurve as its format() text and restores it by parsing that text with
 * parseLabeledRanges.
 */
package app.di.modules

import app.state.saving.SaverScope
import app.state.saving.StateSaver
import app.support.CommonHelpers

object EnvelopeCurveSaver : StateSaver<EnvelopeCurve, String> {
	override fun SaverScope.save(value: EnvelopeCurve) = value.format()
	override fun restore(saved: String) = CommonHelpers.parseLabeledRanges(saved)
}
