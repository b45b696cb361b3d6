/*
 * Runs several unrelated UI handlers as one Function1 whose behaviour is chosen by caseId, with
 * four untyped slots cast differently in each case. A range-field edit checks the typed text, then
 * either applies a clamped end to the filter set or keeps the raw text in a state. A pass-filter
 * pick updates the state and the filter set, then refreshes the submitter. A slider drag fires its
 * start hook once and forwards each value. The add or copy action enforces the set limits, places
 * the new set over 40% to 60% of the track and selects it.
 */
package app.ads.listeners

import app.playlist.editor.FilterMessages
import app.playlist.editor.FilterSelection
import app.support.InputPatterns
import app.support.Toasts
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.MediaController
import org.mongodb.kbson.BsonObjectId
import premium.PremiumStatus
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.accessories.PassFilter
import re.solace.solacesdk.content.model.Media

/**
 * One Function1 holding several unrelated handlers, picked by caseId; the four state slots mean
 * something different in each case, so the casts in each branch must match the constructor call
 * that picked that case. Here case 0, the typed end of a filter set's range (the editor's range
 * fields), case 1, a picked pass filter set on the filter set, case 4, a slider's drag (its start
 * callback once, then the value), and case 7, the filter editor's add or copy of a filter set (FilterPanel,
 * app/audio/ui3/FilterContent.kt); the other cases wait in AudioFilterLambdaParts.kt.
 */
class AudioFilterLambda(
    val stateM: Any?,
    val audioRef: Any?,
    val stateN: Any?,
    val stateO: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * Argument order is shuffled on purpose: stateN comes first here but is passed third, so case
     * 7 reads the filter list from stateN and the selection from stateO.
     */
    constructor(stateN: S.Y_2<*>, audio: Media.Audio, stateO: S.Y_2<*>, stateM: S.Y_2<*>) :
        this(stateM, audio, stateN, stateO, 7)

    /**
     * Every handled case returns Unit. The argument's type depends on the case: text for 0, a
     * nullable PassFilter for 1, a Float for 4 and a Boolean for 7. Pairing a case with slots of
     * the wrong types fails with ClassCastException at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                // In this case stateM holds the filter set, stateN the start field's text and
                // stateO the end field's raw text.
                val filterSet = stateM as FilterSet
                val audio = audioRef as Media.Audio
                val startText: S.W0_2<Any?> = stateN as S.Y_2<Any?>
                val s = value as String
                // Only inputs that match the number pattern and are at most 8 characters are
                // considered; anything else is silently ignored and leaves both states unchanged.
                if ((InputPatterns.number.value as g7.j).matches(s) && s.length <= 8) {
                    // Every failure below lands in the catch and only stores the typed text in
                    // stateO. Failures include a start text that does not parse and a dot at
                    // either end. They also include coerceIn's IllegalArgumentException, thrown
                    // when start plus MIN_RANGE_LENGTH is greater than the track length in
                    // seconds.
                    try {
                        // A leading or trailing dot is forced into the catch branch, so text such
                        // as "12." is kept as typed instead of being parsed and clamped.
                        if (g7.s_2.y0(s, ".", false) || g7.s_2.G0(s, ".", false)) throw IllegalStateException()
                        // The end is clamped between start plus MIN_RANGE_LENGTH and the audio
                        // length in seconds; for example, a start of 10 with a duration of 90000
                        // ms allows an end from 10 plus MIN_RANGE_LENGTH up to 90.
                        filterSet.setValidRange(
                            endRange = s.toDouble().coerceIn(
                                (startText.value as String).toDouble() + MediaController.MIN_RANGE_LENGTH,
                                audio.duration / 1000.0
                            )
                        )
                    } catch (e: Exception) {
                        (stateO as S.Y_2<Any?>).value = s
                    }
                }
                return Unit
            }

            1 -> {
                // A null value clears the pass filter on the set as well as in the state. In this
                // case audioRef holds a PendingSubmitter, not audio, and it is refreshed only
                // after stateO is cleared.
                val filter = value as PassFilter?
                val y = stateN as S.Y_2<Any?>
                // The state is written first and then read back, so the filter set receives the
                // same value the UI now shows.
                y.value = filter
                (stateM as FilterSet).passFilter = y.value as PassFilter?
                (stateO as S.Y_2<Any?>).value = null
                (audioRef as PendingSubmitter).refresh()
                return Unit
            }

            4 -> {
                // stateM holds the optional start callback, stateN the started flag, stateO the
                // target of the i call and audioRef the value listener.
                val f = value as Float
                val floatValue: Float = f
                val started = stateN as S.Y_2<Any?>
                // onStart runs at most once per drag, because the flag is set only after onStart
                // has actually been invoked. A null onStart leaves the flag false.
                if (!(started.value as Boolean)) {
                    val onStart = stateM as Function0<*>?
                    if (onStart != null) {
                        onStart.invoke()
                        started.value = true
                    }
                }
                (stateO as S.c0_2).i(floatValue)
                (audioRef as Function1<Any?, Any?>).invoke(f)
                return Unit
            }

            7 -> {
                // true adds a fresh set and false copies the selected one; stateN holds the
                // Filters, stateO the selected set and stateM a further state that is passed only
                // to the selection.
                val addEmpty = value as Boolean
                val filtersState = stateN as S.Y_2<Any?>
                // Free users may keep up to 10 filter sets, premium users up to 30
                if ((filtersState.value as Filters).size < 30 &&
                    ((filtersState.value as Filters).size < 10 || PremiumStatus.isPremium())
                ) {
                    val selectedState = stateO as S.Y_2<Any?>
                    val audio = audioRef as Media.Audio
                    val filterSet: FilterSet
                    if (addEmpty) {
                        Toasts.show(2000, FilterMessages.filterAdded)
                        // A default FilterSet() starts the new entry; only its range is set before
                        // it is added.
                        filterSet = FilterSet()
                        // A new set covers the middle of the track, from 40% to 60%; for a 100 s
                        // track that is 40 s to 60 s.
                        filterSet.setValidRange(startRange = audio.duration / 1000.0 * 0.4)
                        filterSet.setValidRange(endRange = audio.duration / 1000.0 * 0.6)
                    } else {
                        Toasts.show(2000, FilterMessages.filterCopied)
                        // The copy is made by a round trip through the string form and then given
                        // a fresh id, so it never shares an id with the original and the lookup
                        // below finds the new set.
                        filterSet = FilterSet.fromString((selectedState.value as FilterSet).toString())
                        filterSet.id = BsonObjectId().toString()
                        // A copy is also reset to the 40% to 60% window; it does not keep the
                        // source set's range.
                        filterSet.setValidRange(startRange = audio.duration / 1000.0 * 0.4)
                        filterSet.setValidRange(endRange = audio.duration / 1000.0 * 0.6)
                    }
                    (filtersState.value as Filters).addFilterSet(filterSet)
                    // Finds the position of the new set by id; the index is -1 if it is not in the
                    // list after adding.
                    val iterator = (filtersState.value as Filters).invoke().iterator()
                    // A linear scan from the start: index counts the sets before the one whose id
                    // equals the new set's id, so a set that ends up fourth gives index 3.
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (iterator.next().id == filterSet.id) {
                            break
                        }
                        index++
                    }
                    // select receives stateM along with the Filters state, the selected state and
                    // the new index, which is -1 when the scan found no match.
                    FilterSelection.select(stateM as S.Y_2<Any?>, filtersState, selectedState, index)
                    return Unit
                }
                // Reached only when the limit check failed. With 30 or more sets the hard-limit
                // message is shown; otherwise, for example with 12 sets and no premium, the
                // premium message is shown.
                if ((filtersState.value as Filters).size >= 30) {
                    Toasts.show(3500, FilterMessages.filterLimitReached)
                } else {
                    Toasts.show(3500, FilterMessages.premiumRequired)
                }
                return Unit
            }

            else -> throw UnsupportedOperationException("AudioFilterLambda case $caseId is in AudioFilterLambdaParts.kt")
        }
    }
}
