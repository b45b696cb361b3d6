// Stands in for the private state of Tink's FIPS switch (com.google.crypto.tink.config.internal.TinkFipsUtil):
// its logger (a) and the "FIPS only" flag (b), which the decompiled helpers read directly.
package t3

import com.google.crypto.tink.config.internal.TinkFipsUtil
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Logger

object a_2 {
    @JvmField val a: Logger = Logger.getLogger(TinkFipsUtil::class.java.name)
    /**
     * Copied once, so Tink's later changes miss it.
     */
    @JvmField val b: AtomicBoolean = AtomicBoolean(TinkFipsUtil.useOnlyFips())
}
