// Stands in for Android's WindowInsets.isImeVisible (foundation-layout on Android), which the
// desktop foundation-layout lacks: the keyboard counts as shown while the ime insets have a bottom.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

@ExperimentalLayoutApi
val WindowInsets.Companion.isImeVisible: Boolean
    @Composable get() = WindowInsets.ime.getBottom(LocalDensity.current) > 0
