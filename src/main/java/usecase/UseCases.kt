package usecase

import androidx.compose.runtime.State
import app.audio.AudioRepository
import org.koin.core.context.GlobalContext

/** Finding a stored audio by its id is the home screen's use case. */
typealias GetAudioUseCase = audio.GetAudioUseCase

/** The device's audio that the player screens list: the "local" collection and whether it is being read. */
class GetAvailableAudioUseCase(repository: AudioRepository = GlobalContext.get().get()) {
    class AvailableAudio(val loading: State<Any?>, val collection: State<Any?>)

    val state = AvailableAudio(repository.localLoading, repository.localCollection)
}
