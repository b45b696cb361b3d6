/*
 * Emits a formatted local timestamp every second to each collector.
 */
package time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The current date and time as text, once a second. */
fun currentTimeStamp(): Flow<String> = flow {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    // The loop never ends on its own; collection stops only through cancellation, which delay
    // observes.
    while (true) {
        emit(format.format(Date()))
        delay(1000)
    }
}
