/*
 * Supplies toast bodies as plain three-argument functions. Each Notice looks up a shared string
 * resource by its key and draws it through Toast2, while the object itself forwards every call to
 * the cache-cleared notice.
 */
package app.callbacks

import S.p
import app.generated.resources.SharedRes
import app.ui3.Toast2

/**
 * The toasts' contents that DefaultStyles and PlayerStyles wrap. The object itself is the notice
 * that DelayedAction shows once it has cleared the cache; PRIMARY, SECONDARY and TERTIARY are the
 * notices that ConditionalCallback and SelectionAction show in place of a premium-only choice.
 */
object Defaults : (Any?, p, Int) -> Unit {
    /**
     * The three tiers are separate instances with one key, so they draw identical text yet stay
     * distinct values.
     */
    @JvmField val PRIMARY: (Any?, p, Int) -> Unit = Notice("premium_plan_only")
    @JvmField val SECONDARY: (Any?, p, Int) -> Unit = Notice("premium_plan_only")
    @JvmField val TERTIARY: (Any?, p, Int) -> Unit = Notice("premium_plan_only")

    private val cacheCleared = Notice("cache_cleared")

    override fun invoke(receiver: Any?, composer: p, changed: Int) = cacheCleared(receiver, composer, changed)

    /** Draws the string under [key] as the toast's text; the receiver is not read. */
    internal class Notice(private val key: String) : (Any?, p, Int) -> Unit {
        override fun invoke(receiver: Any?, composer: p, changed: Int) {
            Toast2.stringRes(SharedRes.string(key), composer, 0)
        }
    }
}
