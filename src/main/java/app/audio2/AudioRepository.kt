package app.audio2

import org.koin.core.context.GlobalContext

/** The playlist screens' handle on the app's collections ([source]). */
class AudioRepository(val source: app.audio.AudioRepository = GlobalContext.get().get())
