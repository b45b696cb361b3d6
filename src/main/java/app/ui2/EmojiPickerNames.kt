package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The emoji picker (EmojiPickerDialogs.kt) under the name the decompiled Kotlin uses: [a] is the
 * lazily loaded emoji list ([emojis]; FilterContentLambda picks a random icon from it), a(...) the
 * picker dialog over [state] ([emojiPickerDialog]).
 */
object U0_2 {
    val a: Lazy<List<String>> = lazy { emojis }

    /** [emojiPickerDialog] with the caller's composer; [changed] is the caller's mask (the picker has no skipping). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(state: PendingSubmitter, initialEmoji: String?, onPicked: Function1<String, Unit>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { emojiPickerDialog(state, initialEmoji, onPicked) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
