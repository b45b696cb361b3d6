package app.audio.jobs

import app.audio3.SwapMediaAction

/**
 * Sends a media swap for index and count to the buffer store for the given source.
 */
class SaveLocalJob(private val repository: PlayerContent, private val source: String, private val index:Int, private val count:Int) {
    suspend fun run(){
        val buffer = repository.buffer
        // The "local" source is left untouched.
        if(source!="local"){
            buffer.store.swapMedia(source, SwapMediaAction(index,count,0))
        }
    }
}
