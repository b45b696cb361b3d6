/*
 * Pairs a loading flag that it owns with the repository's ambient collection state. load runs the
 * repository's refresh at most once per instance and holds the flag up while it runs.
 */
package usecase

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.audio.AudioRepository
import org.koin.core.context.GlobalContext

/** Finding a stored audio by its id is the home screen's use case. */
typealias GetAudioUseCase = audio.GetAudioUseCase

/**
 * The audio that can be fetched (the collection screen's list): the ambience list, the "ambient"
 * collection, and whether it is being fetched from its server.
 */
class GetAvailableAudioUseCase(private val repository: AudioRepository = GlobalContext.get().get()) {
    class AvailableAudio(val loading: State<Any?>, val collection: State<Any?>)

    private val loading = mutableStateOf<Any?>(false)
    /**
     * Set before the refresh starts, so a failed refresh is never retried, and a second call
     * during the first returns at once.
     */
    private var fetched = false

    val state = AvailableAudio(loading, repository.ambientCollection)

    /** Fetches the ambience list once (through the repository) and publishes it: the stored list is the fetched one (kept as it was after a failed fetch). */
    suspend fun load() {
        if (fetched) return
        fetched = true
        loading.value = true
        try {
            repository.refreshAmbience()
        } finally {
            // finally lowers the flag even when refreshAmbience throws; the exception still
            // reaches the caller.
            loading.value = false
        }
    }
}
