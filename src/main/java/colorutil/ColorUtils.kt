package colorutil

/** Color.copy(alpha) on a Color, under the package name UiLambda imports it from. */
typealias ColorUtils = m8.ColorUtils
