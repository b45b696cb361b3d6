package app.audio.jobs

import app.ads.listeners.MultiLambda
import app.audio3.SwapMediaAction
import app.content.sync.FilterLoader

/**
 * Passes the swap request, together with its loader, to the loader's database wrapped in one
 * MultiLambda.
 */
class RefreshJob(private val owner: PlayerActions,private val request: SwapMediaAction) {
    suspend fun run(){
        val stats =  owner.playbackStats
        // Throws ClassCastException unless the service is a FilterLoader.
        val loader = stats.store.service as FilterLoader
        val db = loader.database
        db.t(MultiLambda(12,request,loader))
    }
}
