/*
 * Builds a ToggleEnableAction of kind 0 from the key and state and invokes it at once; nothing is
 * kept between calls.
 */
package components

import androidx.compose.runtime.MutableState
import app.ui.ToggleEnableAction

/**
 * The link button's action: loads and shows the rewarded item of [key] (the remote config's unit,
 * e.g. "au_r_gl"); [state] turns true at once and the rewarded listener sets it back
 * (ToggleEnableAction kind 0).
 */
fun openLink(key: String, state: MutableState<Boolean>) {
    ToggleEnableAction(key, state, 0).invoke()
}
