/*
 * Rounds a float to a number of decimal places by scaling, rounding to an integer, and scaling
 * back.
 */
package app.support

import kotlin.math.pow
import kotlin.math.round

// Moved out of CommonHelpers' companion, which holds library internals that do not compile here.
fun roundToDecimals(value: Float, decimals: Int): Float {
    // With decimals 2, 3.14159f becomes round(314.159) = 314, then 3.14. Exact halves round to
    // even, so 0.125f gives 0.12.
    val factor = 10f.pow(decimals)
    // A negative decimals value rounds to tens, hundreds and so on. For example, (1234f,
    // -2) gives 1200.
    return round(value * factor) / factor
}
