package app.content.sync

import app.collect.immutableListOf
import app.media2.MediaFileUtils

import kotlin.reflect.KClass

import re.solace.solacesdk.content.model.Media

class MediaCreateCoroutine(
    val kind:Int,
    val id: String,
    val title: String,
    val length: Long,
    val url:String,
    val artist:String,) : suspend (q7.A_2) -> Media.Audio {

    override suspend fun invoke(scope: q7.A_2): Media.Audio {
        // The genres of the media store entry with this id are attached to the new media.
        val realmInterests = immutableListOf(*MediaFileUtils.getGenreNames(kind))
        // Only the Audio branch is taken for this type.
        val typeOfMedia: KClass<*> = Media.Audio::class
        val media: Media = if (typeOfMedia == Media.Audio::class) {
            Media.Audio(kind, id, title, length, url, artist, realmInterests)
        } else if (typeOfMedia == Media.Image::class) {
            Media.Image(kind, id, title, length, url, artist, realmInterests)
        } else {
            if (typeOfMedia != Media.Video::class) {
                throw IllegalArgumentException()
            }
            Media.Video(kind, id, title, length, url, artist, realmInterests)
        }
        // The cast holds because only the Audio branch can run; the Image and Video branches would
        // fail it.
        return media as Media.Audio
    }
}
