/*
 * Turns one of two filter actions into a single-argument function: index picks the branch, and
 * each branch casts the five untyped captured values to the types it expects. Index 0 submits two
 * pending submitters, runs a callback, then applies the received filters to the audio item's id.
 * Index 1 renames the received filters and copies fields from the current selection onto them
 * before making them the new selection.
 */
package app.audio.ui3

import androidx.compose.runtime.MutableIntState
import S.Y_2
import S.getValue
import S.setValue
import app.ui2.PendingSubmitter
import app.audio.jobs.PlayerContent
import app.playlist.editor.FilterSelection
import app.audio4.FilterUpdater
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media

class FilterActionLambda : (Any?) -> Any? {
    @JvmField
    val index: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, index: Int,
    ) {
        this.index = index
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    override operator fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val filters = value as Filters
                (first as PendingSubmitter).submit()
                (second as PendingSubmitter).submit()
                (third as () -> Any?).invoke()
                val audioId = (fifth as Media.Audio).audioId()
                val callback = FilterUpdater(filters, 3)
                (fourth as PlayerContent).applyFilters(audioId, callback)
                return Unit
            }
            1 -> {
                val filters = value as Filters
                // For example, a base id of "a" and an incoming id of "b" give "a-new-b".
                filters.id = (first as Filters).id + "-new-" + filters.id
                val selected = second as Y_2<Any?>
                filters.icon = (selected.getValue() as Filters).icon
                filters.name = (selected.getValue() as Filters).name
                val applyToAudioId = (selected.getValue() as Filters).applyToAudioId
                (third as MutableIntState).intValue = applyToAudioId
                // The icon, name and audio id are all read from the old selection before this call
                // replaces it.
                selected.setValue(filters)
                FilterSelection.select(fourth as Y_2<Any?>, selected, fifth as Y_2<Any?>, 0)
                return Unit
            }
            else -> throw IllegalStateException("kind $index")
        }
    }

}
