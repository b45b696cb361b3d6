/*
 * Is applied to a repository as a function object, and kind selects one of three operations on a
 * single audio matched by id.
 */
package app.content.sync

import r5.u0_2

import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

class AudioTransaction(val audio: Media.Audio, val kind: Int) : (u0_2) -> Any? {
    override fun invoke(repository: u0_2): Any? {
        // Kind 0 files a new audio under "ambient", kind 1 deletes a stored audio and returns it, any other kind
        // files it under "local".
        return when(kind) {
            0 -> {
                // Nothing changes when an audio with this id already exists; otherwise it is
                // appended to the "ambient" collection, and nothing happens if that collection is
                // absent.
                repository.A(Media.Audio::class, "id == $0", audio.id).b().a()
                    ?: (repository.A(AudioCollection::class,"id == $0" ,"ambient").b().a() as AudioCollection?)?.apply {
                        internalBaseCollection.add(audio)
                    }
                // Returns Unit whether or not anything was added.
                Unit
            }
            1 -> {
                val retrieved = repository.A(Media.Audio::class, "id == $0", audio.id).b().a() as Media.Audio?
                retrieved?.let { repository.delete(it) }
                retrieved
            }
            else -> {
                // Unlike kind 0, this checks only the "local" collection's own list for the id, so
                // an audio stored elsewhere is still added here.
                val parentCollection = repository.A(AudioCollection::class,"id == $0" ,"local").b().a() as AudioCollection?
                (if (parentCollection != null) parentCollection.internalBaseCollection.find { it.id == audio.id } else null)
                    ?: parentCollection?.apply {
                    internalBaseCollection.add(audio)
                }
                Unit
            }
        }

    }
}
