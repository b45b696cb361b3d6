package app.audio.jobs

import filter.AudioFilter

/**
 * Refreshes the downloads collection for an id with a filter, then calls onDone afterwards.
 */
class CheckAudioJob(private val repository: PlayerContent,private val id: String, private val filter: AudioFilter,private val onDone: () -> Unit) {
    suspend fun run(){
        repository.downloads.refreshCollection(id,filter)
        onDone()
    }
}
