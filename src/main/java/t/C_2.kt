package t

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.scaleIn

/** Compose animation's enter transitions as the decompiled code calls them: d is scaleIn. */
object C_2 {
    @JvmStatic fun d(animationSpec: FiniteAnimationSpec<Float>): EnterTransition = scaleIn(animationSpec)
}
