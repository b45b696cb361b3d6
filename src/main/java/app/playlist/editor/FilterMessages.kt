/*
 * Each toast is built once, when the object initialises, as a composable that resolves its string
 * key and shows the text through Toast2.showText. Every field goes through toast(), which returns
 * the lambda under a Function3 type by way of the unchecked composed() cast; @JvmField makes them
 * plain static fields for Java callers.
 */
package app.playlist.editor

import androidx.compose.runtime.Composable
import app.generated.resources.SharedRes
import app.ui3.Toast2
import org.jetbrains.compose.resources.stringResource

/** The filter editor's toast contents, each a toast content of (scope, composer, changed). */
object FilterMessages {
    /** A new filter set was added. */
    @JvmField val filterAdded: Function3<*, *, *, Unit> = toast("filter_created")

    /** The current filter set was copied. */
    @JvmField val filterCopied: Function3<*, *, *, Unit> = toast("filter_duplicated")

    /** The most filter sets any user may have are there already. */
    @JvmField val filterLimitReached: Function3<*, *, *, Unit> = toast("filter_max_limit_error")

    /** A free user has as many filter sets as free users may have. */
    @JvmField val premiumRequired: Function3<*, *, *, Unit> = toast("filter_limit_error")

    /** The last filter set of a filter is not deleted. */
    @JvmField val filterMinLimit: Function3<*, *, *, Unit> = toast("filter_min_limit_error")

    /** A free user's filter apply found no credit left (SpendCurrencyJob's event 1). */
    @JvmField val insufficientCredits: Function3<*, *, *, Unit> = toast("insufficient_heart_notice")

    /**
     * Every call makes a new lambda; the key is turned into text only when the content runs inside
     * composition, not when the field is built.
     */
    private fun toast(key: String): Function3<*, *, *, Unit> {
        val content: @Composable (Any?) -> Unit = { _ ->
            Toast2.showText(stringResource(SharedRes.string(key)), null, 0)
        }
        // The compiled composable is a Function3 of (scope, composer, changed) that reports arity 2
        // to Kotlin's function-type cast, so it is handed on with a plain cast.
        return composed(content)
    }

    /**
     * T is erased, so the cast itself checks nothing; a mismatch shows up only where the caller's
     * expected type is checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> composed(content: Any): T = content as T
}
