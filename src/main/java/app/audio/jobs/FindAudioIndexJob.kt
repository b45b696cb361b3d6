package app.audio.jobs

import media.AudioList
import queue.QueueHolder
import queue.QueueOps
import re.solace.solacesdk.content.model.Media

/**
 * Moves the queue holder to where the given audio sits in the list.
 */
class FindAudioIndexJob(private val list: AudioList, private val audio: Media.Audio, private val owner: QueueHolder) {
    suspend fun run(){
        if(!this.list.isEmpty()){
            val index = this.list.indexOf(audio)
            // A value of -1 means the item is absent, so the queue stays unchanged.
            if(index!=-1){
                QueueOps.moveToIndex(owner,index)
            }
        }
    }
}
