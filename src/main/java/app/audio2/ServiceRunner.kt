/*
 * Runs one read, change and write-back of an audio inside a single Realm write transaction. By
 * default the database provider asks Koin on every execute, so Koin must be started before the
 * first call, not before construction.
 */
package app.audio2

import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.Media

/**
 * Runs a change on one stored audio: [execute] gives the block the store's write transaction and
 * the audio with that id (null when there is none), then writes the audio back.
 */
class ServiceRunner(private val database: () -> Realm = { GlobalContext.get().get() }) {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(id: Int, block: Function2<*, *, *>) {
        database().write {
            val audio = query(Media.Audio::class, "id == $0", id).first().find()
            (block as Function2<Any?, Any?, Any?>).invoke(this, audio)
            // UpdatePolicy.ALL overwrites the stored object with the same primary key instead of
            // failing on the duplicate.
            if (audio != null) copyToRealm(audio, UpdatePolicy.ALL)
        }
    }
}
