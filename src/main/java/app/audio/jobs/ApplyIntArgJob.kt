package app.audio.jobs

/**
 * Writes the given integer into the owner's repeat-mode store.
 */
class ApplyIntArgJob(private val owner: PlayerScreen, private val value: Int) {
    suspend fun run(){
        owner.repeatMode.store.setValue(value)
    }
}
