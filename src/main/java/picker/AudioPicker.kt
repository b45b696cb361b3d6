package picker

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/**
 * The picker of a filter set's background (secondary) audio, as its callers name it: the label of
 * the button that opens it.
 */
object AudioPicker {
    @JvmStatic fun buttonLabel(): StringResource = SharedRes.string("choose_bg_audio")
}
