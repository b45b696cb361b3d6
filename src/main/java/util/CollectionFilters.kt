package util

import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection

/** The collections, each one without filters given the empty filter, so every group has one. */
fun List<AudioCollection>.prefilledFilters(): List<AudioCollection> =
    onEach { if (it.filters == null) it.filters = Filters.EMPTY }

/** The audio among a collection's items. */
fun toAudioList(items: List<re.solace.solacesdk.content.model.Media>): List<re.solace.solacesdk.content.model.Media.Audio> =
    items.filterIsInstance<re.solace.solacesdk.content.model.Media.Audio>()
