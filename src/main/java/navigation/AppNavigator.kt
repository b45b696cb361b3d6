/*
 * Java-callable wrappers that start coroutines and add to Realm collections. Every launch variant
 * ends in one scope.launch call with the default context and start. The job therefore runs in the
 * scope and is cancelled with it. The Any-typed variants first cast the block to a suspend lambda
 * with a CoroutineScope receiver.
 */
package navigation

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.addAllWithImport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts coroutines for its callers: kotlinx.coroutines' launch under the names they use. */
object AppNavigator {
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** A decompiled suspend lambda (a Function2 of scope and continuation) is launched the same way. */
    @JvmStatic
    @JvmName("launchBlock")
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, block: Any): Job =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)

    /**
     * startJob, launchInScope, launchInLifecycle and observe all go through the Any overload. Each
     * therefore expects a suspend lambda of scope and continuation.
     */
    @JvmStatic
    fun startJob(scope: CoroutineScope, block: Any): Job = launch(scope, block)

    /** The same launch under the names other decompiled callers use. */
    @JvmStatic
    fun launchInScope(scope: CoroutineScope, block: Any): Job = launch(scope, block)

    @JvmStatic
    fun launchInLifecycle(scope: CoroutineScope, block: Any): Job = launch(scope, block)

    /** A produceState body started in its scope. */
    @JvmStatic
    fun observe(scope: CoroutineScope, block: Any): Job = launch(scope, block)

    /** A managed Realm collection's addAll, importing unmanaged objects under the update policy. */
    fun <E> insertValue(collection: MutableCollection<E>, elements: Collection<*>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Boolean =
        collection.addAllWithImport(elements, updatePolicy, cache)

    /**
     * A second name for insertValue, with the same arguments and result.
     */
    fun <E> addAllWithPolicy(collection: MutableCollection<E>, elements: Collection<*>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Boolean =
        insertValue(collection, elements, updatePolicy, cache)
}
