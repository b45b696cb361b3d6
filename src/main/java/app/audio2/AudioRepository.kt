/*
 * Wraps the app's repository, resolved from Koin by default, and exposes its local collection
 * state; collection reads that state's current value on each access, so it never keeps an old
 * copy.
 */
package app.audio2

import org.koin.core.context.GlobalContext

/** The playlist screens' handle on the app's collections ([source]). */
class AudioRepository(val source: app.audio.AudioRepository = GlobalContext.get().get()) {
    /** The device's tracks, and the state that holds them. */
    val state: androidx.compose.runtime.MutableState<re.solace.solacesdk.content.model.AudioCollection> get() = source.localCollection
    val collection: re.solace.solacesdk.content.model.AudioCollection get() = state.value
}
