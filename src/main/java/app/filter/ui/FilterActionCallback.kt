/*
 * A single callable object stands for several small filter actions chosen by kind, each casting
 * the two captured values to the types it needs; invoke runs result and drops its answer, and an
 * unknown kind throws IllegalStateException.
 */
package app.filter.ui

import app.audio.collection.AudioCollectionViewModel
import app.media2.AppSettings
import app.theme.ThemeSpacing
import app.vectorgraphics.AnimatedOffset
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/**
 * The filter callbacks, by [kind] over the captured values: 9 plays [first] (the audio) from
 * [second] (its collection) on the engine, which applies the audio's or the collection's filters
 * as it loads; 17 answers whether the filter card of [second] (the filters) is hidden: the collection
 * of [first] (the view model) has those filters already; 18, the tap on the filters' icon, pushes
 * the card out from under it, or back (the offset [second]).
 */
class FilterActionCallback(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    /** What the kind answers (kind 17: a Boolean, read through ComposeUtils.rememberComputedState). */
    fun result(): Any? = when (kind) {
        9 -> AppSettings.getInstance().play(second as AudioCollection, first as Media.Audio)
        // A collection whose filters are null gives false unless the id of second is null too.
        17 -> (first as AudioCollectionViewModel).currentCollection().filters?.id == (second as Filters).id
        // Any value but initial, even a mid-way one, sends the target back to initial.
        18 -> (second as AnimatedOffset).let { it.target.value = if (it.target.value == it.initial) ThemeSpacing.current().large else it.initial }
        else -> throw IllegalStateException("FilterActionCallback kind $kind is not written yet")
    }

    override fun invoke() {
        result()
    }
}
