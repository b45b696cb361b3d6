/*
 * Downloads one audio item through the repository's audio store in a child scope, then invokes the
 * chained action once that scope completes.
 */
package app.audio.jobs

import app.audio.ui3.ChainedAction
import app.audio2.AudioDownloadCoroutine
import kotlinx.coroutines.coroutineScope
import re.solace.solacesdk.content.model.Media

class PlayAudioJob(private val repository: PlayerContent, private val audio: Media.Audio,private val onComplete: ChainedAction ) {
    suspend fun run(){
        coroutineScope(AudioDownloadCoroutine(null, audio,repository.audioRepository))
        onComplete.invoke()
    }
}
