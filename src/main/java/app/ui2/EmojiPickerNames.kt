/*
 * Exposes the emoji list as a lazy value and the picker dialog as a plain call that takes an
 * explicit composer.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.ui.util.runComposable

/**
 * The emoji picker (EmojiPickerDialogs.kt) under the name the decompiled Kotlin uses: [a] is the
 * lazily loaded emoji list ([emojis]; FilterContentLambda picks a random icon from it), a(...) the
 * picker dialog over [state] ([emojiPickerDialog]).
 */
object U0_2 {
    /**
     * emojis is read once, on the first access to value, and that same list is returned
     * afterwards.
     */
    val a: Lazy<List<String>> = lazy { emojis }

    /** [emojiPickerDialog] with the caller's composer; [changed] is the caller's mask (the picker has no skipping). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(state: PendingSubmitter, initialEmoji: String?, onPicked: Function1<String, Unit>, composer: Composer, changed: Int) {
        composer.runComposable { emojiPickerDialog(state, initialEmoji, onPicked) }
    }
}
