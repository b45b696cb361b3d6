/*
 * Holds the home screen's empty-state notices as three-argument functions for ContentHolder. Three
 * of them reuse AnimationSpecs' fields, and unsupportedAudio is built by notice. Every value
 * passes through an unchecked cast, so a wrong type would fail only where it is called.
 */
package app.audio.collection

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource
import app.ui.util.runComposable

/** The home screen's short notices when there is nothing to play. */
object ErrorMessages {
    /**
     * AnimationSpecs.tertiarySpec is handed on as it stands, typed through the unchecked cast.
     */
    val noAudio: Function3<*, *, *, Unit> = unchecked(AnimationSpecs.tertiarySpec)
    val noAmbientAudio: Function3<*, *, *, Unit> = unchecked(AnimationSpecs.primarySpec)
    val noCollection: Function3<*, *, *, Unit> = unchecked(AnimationSpecs.secondarySpec)
    /** A track whose format the engine refuses (the home's tap). */
    val unsupportedAudio: Function3<*, *, *, Unit> = notice(0x6b3f22, "unsupported_audio")

    /**
     * A notice's content for ContentHolder: the runtime's lambda, handed on unchecked because it
     * reports the arity of its first function interface (2) to Kotlin's function-type casts.
     */
    internal fun notice(key: Int, text: String): Function3<*, *, *, Unit> =
        unchecked(composableLambdaInstance(key, true) { _: Any?, composer: Composer, _: Int ->
            // Drawn by hand: the runtime invokes its block through a checked three-argument cast,
            // which a composable lambda literal (itself a runtime lambda) would fail.
            composer.runComposable { Text(stringResource(SharedRes.string(text))) }
        })

    /**
     * The generic cast is erased, so no check happens here. A mismatch surfaces only when the
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(content: Any): T = content as T
}
