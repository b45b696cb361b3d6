package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.playlist.editor.AppInfo
import app.support.roundToDecimals
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.mongodb.kbson.BsonObjectId

/**
 * Holds one pending entry under a fresh hex id and shows or hides it through stateHolder.
 */
class PendingSubmitter(val enabled: Boolean = true, val flag: Boolean = true) {
    companion object {
        /** The notice shown once the drawer has cleared the cache. */
        @JvmField
        val message: Function3<*, *, *, Unit> = app.audio.collection.ErrorMessages.notice(0x4d0012, "cache_cleared")
    }

    var id = BsonObjectId().toHexString()
    val stateHolder: State<Boolean> = mutableStateOf(false)
    var text: String? = null

    /** What the shown sheet is for (the options sheet: its collection and whether its extras show). */
    var payload: Any? = null
    var progress: Float = 0f

    fun refresh() {
	// The state is written on the main dispatcher in the application scope.
	AppInfo.applicationScope().launch(Dispatchers.Main) {
	    (stateHolder as MutableState<Boolean>).value = false
	}
    }

    fun submit(s: Any?) {
	val stateMap = stateHolder.value
	// A submit while visible hides the entry first, then tries again 300 ms later.
	if (stateMap) {
	    // Hides the current entry first and submits again after a short delay.
	    CoroutineScope(Dispatchers.Default).launch {
		refresh()
		// This waits on the default dispatcher, and the hide queued on main is not awaited before
		// the retry.
		delay(300)
		submit(s)
		cancel()
	    }
	} else {
	    text = s?.toString()
	    // Each submit raises the shared elevation by 0.1, rounded to one decimal, so 0.3 becomes
	    // 0.4.
	    Destinations.elevation.value = roundToDecimals(Destinations.elevation.value + 0.1f, 1)
	    progress = Destinations.elevation.value

	    AppInfo.applicationScope().launch(Dispatchers.Main) {
		(stateHolder as MutableState<Boolean>).value = true
	    }
	}
    }

    /** [submit] with no value, as the audio panel's actions call it. */
    fun submit() = submit(null)

    /** Shows the entry: [submit] under the name the sheet callers use. */
    fun show(s: Any?) = submit(s)

    /** Hides the entry: [refresh] under the name the sheet callers use. */
    fun dismiss() = refresh()

    /** Hides the entry: [refresh] under the name the player actions call on their cache. */
    fun clear() = refresh()

    /** Hides the entry: [refresh] under the name the decompiled sheet callers use (a()). */
    fun a() = refresh()

    /**
     * Whether the entry shows ([stateHolder]), written at once: the screen's action sheets and the
     * picker sheet open and close on the main thread, without [submit]'s elevation step or its wait
     * for the main dispatcher.
     */
    var isVisible: Boolean
	get() = stateHolder.value
	set(value) {
	    (stateHolder as MutableState<Boolean>).value = value
	}

    /** Opens the picker sheet at once ([isVisible]), as FilterEditorKt calls it. */
    fun open() {
	isVisible = true
    }

    /** Closes the picker sheet at once ([isVisible]), as FilterEditorKt calls it. */
    fun close() {
	isVisible = false
    }

    fun replaceEntry(key: String) {
	submit(null)
	// Every entry with this key is dropped, and the pair with this id is then appended at the end.
	Destinations.destinations = (Destinations.destinations.filterNot { it.second == key } + Pair(id, key)).toPersistentList()
    }
}
