package app.ui2

import kotlinx.coroutines.launch

/**
 * Returns how much of the offset is consumed, and after every call the pull springs back to zero
 * and its fraction resets.
 */
internal suspend fun PageScrollState.animateIndicatorScale(offset: Float): Float {
    if (isExpanded) {
        return 0f
    }

    // Pulled past the threshold: run the expand callback.
    if (currentOffset > heightState.floatValue) {
        onExpandState.value()
    }

    scope.launch {
        animateOffsetTo(0f)
    }

    // Consume nothing if nothing was pulled or the offset is negative.
    val scale = when {
        maxOffsetState.floatValue == 0f -> {
            0f
        }
        offset < 0f -> {
            0f
        }
        else -> {
            offset
        }
    }

    maxOffsetState.floatValue = 0f

    return scale
}
