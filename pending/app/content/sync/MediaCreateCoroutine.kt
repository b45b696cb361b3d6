package app.content.sync

import Q9.F_2

import k2.r_2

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
        // Interests are built from kind and attached to the new media.
        val realmInterests = r_2.l0(*F_2.b(kind))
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
