/*
 * Wraps the library's tracks in one list, with a static accessor so that Java callers can read
 * them.
 */
package librarydata

import re.solace.solacesdk.content.model.Media

/** The library's tracks as the pickers list them ([LibraryViewModel.itemsState]'s value). */
class LibraryState(val audios: List<Media.Audio>) {
    companion object {
        @JvmStatic
        fun items(state: LibraryState): Collection<Media.Audio> = state.audios
    }
}
