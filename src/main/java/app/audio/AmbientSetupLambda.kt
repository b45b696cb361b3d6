package app.audio

import app.audio.ui.ContentLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The scope argument is unused; the work runs in the owner's "ambient" transaction.
 */
class AmbientSetupLambda(val owner: AudioRepository) : suspend (CoroutineScope) -> Unit {
    /** The form CollectorCoroutine builds it in: the completion first (unused), then the owner. */
    constructor(@Suppress("UNUSED_PARAMETER") completion: Any?, owner: AudioRepository) : this(owner)

    override suspend operator fun invoke(mediaItem: CoroutineScope) {
        owner.transact("ambient", ContentLambda(owner, 3))
    }
}
