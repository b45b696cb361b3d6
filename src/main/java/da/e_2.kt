/*
 * Ignores the callback's argument. Kind 2 sets the bound state to false, so Compose readers of
 * that state recompose; any other kind throws UnsupportedOperationException naming the kind.
 */
package da

import androidx.compose.runtime.MutableState

/**
 * Permission-result callbacks bound to one state, under the name the decompiled Kotlin uses; [kind]
 * selects which. Kind 2 (ClickHandler 10's request for the audio permission) closes the dialog the
 * state shows once the answer is in, whatever was granted.
 */
class e_2(private val state: MutableState<Any?>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(missingCodes: Any?) {
        when (kind) {
            2 -> state.value = false
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
