/*
 * Hands Dispatchers.Default to callers as a Java field.
 */
package scheduling

import kotlinx.coroutines.CoroutineDispatcher

/** kotlinx.coroutines' default scheduler (Dispatchers.Default) under the name ResultHandler reads it by. */
object Dispatchers {
    /**
     * Fully qualified because the simple name Dispatchers here means this object.
     */
    @JvmField val instance: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
