// SemaphoreSegment and createSegment are kotlinx-coroutines internals (kotlinx.coroutines.sync).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package semaphore

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.sync.SemaphoreSegment

/**
 * A function reference object for createSegment in kotlinx.coroutines.sync.SemaphoreKt. It maps a
 * segment id and the previous segment to a new SemaphoreSegment.
 */
class SemaphoreSegmentCreatorB(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, SemaphoreSegment?) -> Any? {
    /**
     * The single shared instance. Its arity 2 and JVM descriptor name createSegment(Long,
     * SemaphoreSegment?) when the reference is inspected reflectively.
     */
    companion object {
        @JvmField
        val instance = SemaphoreSegmentCreatorB(
            2,
            Class.forName("kotlinx.coroutines.sync.SemaphoreKt"),
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
    /**
     * Each call returns a new segment with the given id, linked after prev (null for the first),
     * with a pointer count of 0.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
