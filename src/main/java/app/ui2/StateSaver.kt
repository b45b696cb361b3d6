/*
 * Two Compose Savers flatten UI state objects into lists of plain values and rebuild them from
 * those lists. Each restore reads the list by position, so its indices must match the order in
 * which save writes the values. Any value of the wrong type fails with a ClassCastException.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class StateSaver : Saver<Any, Any> {
    override fun restore(value: Any): Any {
        // Index 0 holds the position index and index 1 holds the value state's value, in the order
        // save writes them.
        val values = value as List<*>
        return PositionState(
            Position(
                values[0] as Int
            ), values[1] as Int
        )
    }

    override fun SaverScope.save(
        value: Any
    ): Any? {
        val wrapper = value as PositionState
        return listOf(
            wrapper.position.index, wrapper.valueState.value
        )
    }
}

// StateSaver0's Content (the theme root over ScreenContent) is in StateSaverParts.kt.
class StateSaver0 : Saver<Any, Any> {
    override fun restore(value: Any): Any {
        val values = value as List<*>
        // Only enabled and visible go through the constructor. Selected, text, error and progress
        // are assigned afterwards from indices 2 to 5.
        val b = SavedScreenState(
            enabled = values[0] as Boolean, visible = values[1] as Boolean
        )
        (b.selected as MutableState<Boolean>).value = values[2] as Boolean
        b.text = values[3] as String
        // Save writes the text "null" for a missing error, so that text restores as null. A real
        // error equal to "null" also comes back as null.
        b.error = if (values[4] == "null") null else values[4] as String
        b.progress = values[5] as Float
        return b
    }

    override fun SaverScope.save(
        value: Any
    ): Any? {
        val data = value as SavedScreenState
        return listOf(
            data.enabled, data.visible, data.selected.value,
            data.text, data.error ?: "null", data.progress
        )
    }

    companion object {
        /**
         * One shared instance, since the saver holds no state.
         */
        val INSTANCE = StateSaver0()
    }
}
