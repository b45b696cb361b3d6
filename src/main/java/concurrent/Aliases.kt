/*
 * Aliases only; they add no behaviour to the kotlinx.coroutines types.
 */
package concurrent

// kotlinx.coroutines under the names the decompiled Kotlin uses: the scope a launched block runs
// in, and the job a finished step completes.
typealias WorkScope = kotlinx.coroutines.CoroutineScope
/**
 * A CompletableJob can be finished by hand with complete() or completeExceptionally().
 */
typealias Completion = kotlinx.coroutines.CompletableJob
