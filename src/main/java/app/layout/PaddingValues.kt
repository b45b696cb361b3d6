package app.layout

import androidx.compose.foundation.layout.PaddingValues as ComposePaddingValues

/**
 * Compose's PaddingValues under the name the decompiled Java restart lambdas (EnqueueBinder,
 * FilterDispatchLambda, FilterSetDispatchLambda) type it with; Java can't see a typealias, so this
 * wraps one.
 */
class PaddingValues(values: ComposePaddingValues) : ComposePaddingValues by values
