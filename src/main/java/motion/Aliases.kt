package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/** Compose's float Animatable, under the name the animation coroutines use. */
typealias AnimatedValue = Animatable<Float, AnimationVector1D>

/** Compose's AnimationSpec for floats. */
typealias AnimationConfig = AnimationSpec<Float>
