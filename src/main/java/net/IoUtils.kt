/*
 * Two overloads with the same try-close-catch body. Only Exception is caught, so an Error thrown
 * by close still reaches the caller.
 */
package net

import java.io.Closeable
import java.net.Socket

/** okhttp's quiet close: errors on close are dropped. */
object IoUtils {
    fun closeQuietly(socket: Socket) {
        try {
            socket.close()
        } catch (e: Exception) {
        }
    }

    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: Exception) {
        }
    }
}
