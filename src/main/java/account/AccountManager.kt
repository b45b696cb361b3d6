/*
 * Holds a single process-wide AccountManager, reached through getInstance. Its currentAccount is
 * Compose state that starts at null, so composables that read it recompose when it changes.
 */
package account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The signed-in account, if any; no sign-in service is part of this build, so none is. */
class AccountManager private constructor() {
    val currentAccount: MutableState<Any?> = mutableStateOf(null)

    companion object {
        private val instance = AccountManager()

        @JvmStatic
        fun getInstance(): AccountManager = instance
    }
}
