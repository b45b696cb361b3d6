package app.media

import androidx.lifecycle.ViewModel
import app.controller.PlayerController
import java.util.regex.Pattern

// The view model's stores, its PlayerContent members and playAudio are in AudioPlayerViewModelParts:
// their types are not in the first commit under any name, and nothing builds this view model.
class AudioPlayerViewModel : ViewModel() {

    companion object {
        // Splits on whitespace and keeps only word-like tokens.
        fun splitWords(input: String): ArrayList<String> =
            input.split(Regex("\\s+"))
                .map(String::trim)
                .filter {
                    // A token is kept only if it starts with a letter or digit and then holds
                    // letters, digits, apostrophes or hyphens, so "don't" and "x-ray" pass while
                    // "-x" and "'" are dropped; the empty token left by leading whitespace also
                    // fails.
                    Pattern.compile("^([\\p{L}\\p{N}]+[\\p{L}\\p{N}'-]*)$").matcher(it).matches()
                } as ArrayList<String>

        // Cycles the controller mode: -1 -> 1 -> 0 -> -1.
        @JvmStatic
        fun togglePlayback() {
            val kt = PlayerController.instance()
            // Modes other than -1, 0 and 1 match no branch and leave the controller unchanged.
            when (kt.mode.value) {
                -1 -> kt.setMode(1)
                0 -> kt.setMode(-1)
                1 -> kt.setMode(0)
            }
        }
    }
}
