/*
 * Exchanges two list positions, with kind choosing the target type: 0 means an audio collection's
 * internal list, and any other value means a RealmList. Arguments arrive untyped and are cast; a
 * null target changes nothing.
 */
package app.audio3

import io.realm.kotlin.types.RealmList
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import settings.SettingsRepository

class SwapMediaAction(
    private val indexA: Int,
    private val indexB: Int,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(settings: Any?, target: Any?) {
        settings as SettingsRepository?

        // Swaps the entries at indexA and indexB in place
        when (kind) {
            0 -> {
                val collection = target as AudioCollection?
                if (collection != null) {
                    // Both items are read before either write, so a non-audio entry fails the cast
                    // with nothing changed.
                    val mediaA = collection.internalBaseCollection[indexA] as Media.Audio
                    val mediaB = collection.internalBaseCollection[indexB] as Media.Audio
                    collection.internalBaseCollection[indexA] = mediaB
                    collection.internalBaseCollection[indexB] = mediaA
                }
            }
            else -> {
                val list = target as RealmList<Any?>?
                if (list != null) {
                    // With indexA 0 and indexB 2, [x, y, z] becomes [z, y, x].
                    val temp = list[indexA]
                    list[indexA] = list[indexB]
                    list[indexB] = temp
                }
            }
        }
    }
}
