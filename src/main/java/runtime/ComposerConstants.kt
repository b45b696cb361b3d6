package runtime

import androidx.compose.runtime.Composer

/** Composer's constants under the name the decompiled lambdas read them by. */
object ComposerConstants {
    /** Composer.Empty: the value of a slot that holds nothing yet. */
    @JvmField val EMPTY: Any = Composer.Empty
}
