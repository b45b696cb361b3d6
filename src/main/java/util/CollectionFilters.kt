package util

import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection

/** The collections, each one without filters given the empty filter, so every group has one. */
fun List<AudioCollection>.prefilledFilters(): List<AudioCollection> =
    onEach { if (it.filters == null) it.filters = Filters.EMPTY }
