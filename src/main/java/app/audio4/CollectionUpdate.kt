package app.audio4

import app.audio.AudioRepository

/** Runs [block] on the stored collection of this id in one write, as [AudioRepository.transact] does. */
@Suppress("UNCHECKED_CAST")
suspend fun AudioRepository.updateCollection(id: String, block: Function2<*, *, *>) =
    transact(id, block as Function2<Any?, Any?, Any?>)
