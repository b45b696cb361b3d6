/*
 * Sets the service's filter set to the AppSettings set at filterIndex, or to FilterSet.EMPTY for
 * -1, then refreshes the media session with playing = false. Nothing happens while AppSettings
 * reports loading.
 */
package app.playback

import app.media2.AppSettings
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.sol.service.ForegroundService

internal suspend fun foregroundFilterSet(
    service: ForegroundService,
    filterIndex: Int,
) {
    if (!AppSettings.instance().loading) {
        service.filterSet =
            if (filterIndex != -1) {
                AppSettings
                    .instance()
                    .filters.value.sets
                    .get(filterIndex)
            } else {
                FilterSet.EMPTY
            }
        // only the playback state (its rate) changes
        service.updateMediaSession(playing = false)
    }
}
