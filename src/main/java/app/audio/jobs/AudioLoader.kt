package app.audio.jobs

/** Loads an audio by id, reporting progress while it runs; stop ends the playback it started. */
interface AudioLoader {
    suspend fun loadAudio(id: Int, onProgress: (Int) -> Unit): Boolean

    fun stop()
}
