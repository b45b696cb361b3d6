/*
 * Keeps a shared map from string keys to per-key Compose states: a visible flag, a float amount
 * and an optional o_2 content slot. The first update for a key only registers fresh states holding
 * the given content. Each later update either fills the slot and shows the entry with the new
 * amount, or hides the entry while leaving slot and amount as they were.
 */
package app.ui3

import a0.o_2
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.MediaStateFlow
import app.vectorgraphics.MutableState
import app.vectorgraphics.StateDefaults
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf

abstract class StateStore {
    companion object {
        @JvmField
        val states: MediaStateFlow = ComposeUtils.stateOf(
            persistentMapOf<String, Pair<Pair<MutableState<Boolean>, MutableState<Float>>, MutableState<o_2?>>>(),
            StateDefaults.defaultPolicy
        )

        @JvmField
        var initialized: Boolean = true

        // Registers a key on first call; later calls show (content given) or hide (null) its entry
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun update(key: String, value: Float, content: o_2?) {
            if ((states.value as PersistentMap<String, Pair<*, *>>).containsKey(key)) {
                if (content != null) {
                    val entry = (states.value as PersistentMap<String, Pair<*, *>>)[key]
                    if (entry != null) {
                        (entry.second as MutableState<o_2?>).value = content
                        val flags = entry.first as Pair<*, *>
                        (flags.first as MutableState<Boolean>).value = true
                        (flags.second as MutableState<Float>).value = value
                    }
                } else {
                    // Hiding only clears the flag, so the old content and amount stay until a
                    // later update with content overwrites them.
                    val entry = (states.value as PersistentMap<String, Pair<*, *>>)[key]
                    if (entry != null) {
                        ((entry.first as Pair<*, *>).first as MutableState<Boolean>).value = false
                    }
                }
            } else {
                val map = states.value as PersistentMap<String, Pair<*, *>>
                // A new entry starts hidden with amount 0.0, whatever value is passed, so showing
                // it takes a second call with content.
                val visible = ComposeUtils.stateOf(false, StateDefaults.defaultPolicy)
                val amount = ComposeUtils.floatStateOf(0.0f)
                val flags = Pair(visible, amount)
                val slot = ComposeUtils.stateOf(content, StateDefaults.defaultPolicy)
                // put returns a new persistent map, and replacing the whole flow value is what
                // lets readers of states see the added key.
                states.value = map.put(key, Pair(flags, slot))
            }
        }
    }
}
