/*
 * Remembers a PendingSubmitter for Java-side composable code through the composer's slot API.
 */
package app.dialogs

import androidx.compose.runtime.Composer
import app.ui2.PendingSubmitter

/** rememberPendingSubmitter() as the decompiled filter editor calls it. */
object SubmitterState {
    /** A PendingSubmitter kept in the composer's slot for as long as the caller stays composed. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun rememberSubmitter(changed: Int, defaults: Int, composer: Composer): PendingSubmitter {
        var submitter = composer.rememberedValue()
        // Composer.Empty means the slot is still unfilled, so only the first composition creates
        // and stores a submitter. Later recompositions get that same instance.
        if (submitter === Composer.Empty) {
            submitter = PendingSubmitter()
            composer.updateRememberedValue(submitter)
        }
        return submitter as PendingSubmitter
    }
}
