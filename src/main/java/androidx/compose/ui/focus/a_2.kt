package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Compose focus modifiers under the name the decompiled code calls. */
object a_2 {
    /** Modifier.focusRequester(focusRequester) */
    @JvmStatic fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
