/*
 * Implements one Function1 for two uses, picked by kind. Kind 0 expects a MutableRealm and looks
 * up the first Media.Audio whose id equals mediaId. It then passes the realm and that audio, or
 * null, to the target and returns Unit. Any other kind expects a DisposableEffectScope and returns
 * an IntroItemDisposable built from mediaId and the target as a MutableState<Boolean>.
 */
package media2

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.ui2.IntroItemDisposable
import io.realm.kotlin.MutableRealm
import re.solace.solacesdk.content.model.Media

internal class MediaAudioFunction(
    private val target: Any,
    private val mediaId: Int,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                p1 as MutableRealm

                // $0 is Realm's positional query argument, bound to mediaId, so the value is never
                // spliced into the query text.
                val latestAudio = p1.query(Media.Audio::class, "id == $0", mediaId).first().find()

                @Suppress("UNCHECKED_CAST")
                (target as (MutableRealm, Media.Audio?) -> Unit).invoke(p1, latestAudio)
                Unit
            }
            else -> {
                p1 as DisposableEffectScope
                @Suppress("UNCHECKED_CAST")
                IntroItemDisposable(mediaId, target as MutableState<Boolean>)
            }
        }
    }
}
