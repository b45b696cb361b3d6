package app.filter.ui

import app.media2.AppSettings
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/**
 * The filter callbacks, by [kind] over the captured values: 9 plays [first] (the audio) from
 * [second] (its collection) on the engine, which applies the audio's or the collection's filters
 * as it loads.
 */
class FilterActionCallback(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> AppSettings.getInstance().play(second as AudioCollection, first as Media.Audio)
        else -> throw IllegalStateException("FilterActionCallback kind $kind is not written yet")
    }
}
