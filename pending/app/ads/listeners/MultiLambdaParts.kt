/*
 * Runs one callback body chosen by kind, casting p1, state and target to whatever that branch
 * needs. Every kind not listed falls to the else branch, which builds a filter's list, so this
 * dispatch never returns null.
 */
package app.ads.listeners

import audio.HeaderContent
import app.ui2.ComposeSlotHolder
import filterlist.FilterHeader
import filterlist.FilterSetItem
import filterlist.FilterSetKeys
import library.LibraryActions
import library.LibraryViewModel
import re.solace.solacesdk.content.accessories.FilterSet
import S.g0_2
import adstate.AdSettings
import adstate.RewardedAdCache
import notices.AudioNotice
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import util.Snackbars

// Branches of MultiLambda's dispatch moved here unchanged: each uses classes that the first commit does
// not hold, under no other name either, so it can't compile; no job reaches it. Not compiled.
class MultiLambdaParts {
    fun dispatch(): Any? = when (kind) {
        14 -> {
            val listScope = p1 as androidx.compose.foundation.lazy.LazyListScope
            val headerKey: Any = -1073741823
            val slot = state as ComposeSlotHolder
            val header = HeaderContent(slot, 6)
            // The header goes into the scope before target runs with the same scope and slot, so
            // whatever target adds comes after the header.
            listScope.n(headerKey, headerKey, a0.o_2(218088394, header, true))
            (target as Function2<Any?, Any?, Any?>).invoke(listScope, slot)
            Unit
        }

        21 -> {
            (target as r7.b_2).n.removeCallbacks(state as o3.b_2)
            Unit
        }

        23 -> {
            val audio = p1 as Media.Audio
            LibraryActions
            // The collection is read from the state at call time and handed on with the audio. A
            // snackbar (2000) then shows the audio notice.
            val collection = (state as g0_2<*>).value as AudioCollection
            android.support.v4.media.a_2.I(target as LibraryViewModel, collection, audio)
            Snackbars.show(2000, a0.o_2(-1964292968, AudioNotice(audio, 2), true))
            Unit
        }

        24 -> {
            // The value read from state is passed straight to target, with nothing kept here.
            val value = (state as y7.b_2).m
            (target as y7.c_2).e(value)
            Unit
        }

        else -> {
            val listScope = p1 as androidx.compose.foundation.lazy.LazyListScope
            val filter = target as Filters
            // A header for the filter comes first, then one item per filter set returned by
            // invoking the filter. Keys come from FilterSetKeys, and the content also gets the
            // state callback.
            B.i_2.r(listScope, a0.o_2(-1320472268, FilterHeader(filter, 1), true))
            val filterSets: List<FilterSet> = filter.invoke()
            val count = filterSets.size
            val keys = FilterSetKeys(filterSets, 11)
            val itemContent = FilterSetItem(filterSets, state as Function2<*, *, *>, filter)
            listScope.p(count, null, keys, a0.o_2(-1091073711, itemContent, true))
            Unit
        }
    }
}
