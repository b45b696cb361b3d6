package app.media3

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.actions.StoragePath
import app.audio.collection.AudioCollectionViewModel
import app.audio.collection.MultiActionLambda
import app.audio.compose.AudioComposeUtils
import app.effects.ContentHolder

/**
 * Looks up the audio entry for a storage path, reporting progress into target; on a match it
 * refreshes the collection, sets flag and shows a success message, otherwise a failure message,
 * both for 2000 ms.
 */
internal suspend fun FileExistenceCheck(viewModel: AudioCollectionViewModel, path: StoragePath, target: MutableFloatState,
                                        flag: MutableState<Boolean>) {
    val file = path.file
    val name = file.name.let {
        var name = it
        // Files are looked up without their extension, folders by their full name
        if (!file.isDirectory) {
            // A name with no dot is kept whole, so "track.mp3" becomes "track" and "track" stays
            // "track".
            name = name.substringBeforeLast(".", name)
        }
        name
    }
    val exists = viewModel.getAudioRepository().checkExists(name, MultiActionLambda(target, 1))
    if (exists) {
        AudioComposeUtils.refresh(viewModel, 1)
        flag.value = true
        ContentHolder.setContent(2000, FilterMessages.success)
    } else {
        ContentHolder.setContent(2000, FilterMessages.failure)
    }
}

/**
 * [FileExistenceCheck] as the block ConnectivityAction launches in the view model's scope (its last
 * argument, the continuation of the compiled form, is not used).
 */
class FileExistenceCheck(
    private val viewModel: AudioCollectionViewModel,
    private val path: StoragePath,
    private val target: MutableFloatState,
    private val flag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        FileExistenceCheck(viewModel, path, target, flag)
    }
}
