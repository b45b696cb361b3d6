package app.compose

import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import app.animation.rememberAnimatedFloatState
import app.ui2.AnimatedFloatState2

/** rememberAnimatedFloatState with the default spring. */
@Composable
fun rememberAnimatedFloat(initial: Float): AnimatedFloatState2 = rememberAnimatedFloatState(initial, spring())
