/*
 * A sleep-timer button that either counts down or opens a list of minutes. A coroutine keyed on
 * the end time refreshes the remaining milliseconds about once a second. The button shows minutes
 * and seconds left, or a label that opens a dropdown. The dropdown's visibility lives in the
 * shared sheet state, so it is opened and closed through that flag.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.ui2.PendingSubmitter
import kotlinx.coroutines.delay

/** The minutes the sleep timer offers. */
internal val TIMER_MINUTES = listOf(5, 10, 15, 30, 60)

/**
 * The player's sleep timer button. With no timer ([endTime] 0) it opens [sheetState]'s list of
 * minutes; a choice turns the timer on ([onToggle] true, then [onChange] with the minutes). A
 * running timer shows the time left until [endTime] (epoch milliseconds); tapping it turns the
 * timer off ([onToggle] false).
 */
@Composable
fun TimerControls(endTime: Long, sheetState: PendingSubmitter, onChange: (Int) -> Unit, onToggle: (Boolean) -> Any?) {
    // Remaining milliseconds, written only by the effect below; it is 0 until the effect's first
    // pass.
    var left by remember { mutableLongStateOf(0L) }
    // Keyed on endTime, so a new end time cancels the old loop and starts a fresh one. With
    // endTime 0 the loop never runs.
    LaunchedEffect(endTime) {
        while (endTime > 0L) {
            left = (endTime - System.currentTimeMillis()).coerceAtLeast(0L)
            // Once the end time has passed, the loop stops with left held at 0.
            if (left == 0L) break
            // Sleeps until the next whole-second step of the remaining time. With 61 250 ms left
            // it waits 250 ms, so the display changes exactly when its seconds do.
            delay(1000L - left % 1000L)
        }
    }
    Box {
        if (endTime > 0L) {
            // Rounds up, so 0:00 appears only at the very end. For example, 61 250 ms gives 62
            // seconds, shown as 1:02.
            val seconds = (left + 999L) / 1000L
            TextButton(onClick = { onToggle(false) }) {
                Text("%d:%02d".format(seconds / 60, seconds % 60))
            }
        } else {
            // This only opens the menu; the timer starts when a menu item is picked.
            TextButton(onClick = { sheetState.isVisible = true }) {
                Text("Sleep timer")
            }
        }
        // The menu is composed in both states, and it closes only through the shared visibility
        // flag, set by a dismiss or by a choice.
        DropdownMenu(expanded = sheetState.isVisible, onDismissRequest = { sheetState.isVisible = false }) {
            TIMER_MINUTES.forEach { minutes ->
                DropdownMenuItem(
                    text = { Text("$minutes min") },
                    onClick = {
                        sheetState.isVisible = false
                        onToggle(true)
                        onChange(minutes)
                    },
                )
            }
        }
    }
}
