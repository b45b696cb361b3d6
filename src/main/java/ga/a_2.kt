package ga

import app.theme.ThemeColors

/**
 * The app's colours under the name the decompiled Kotlin uses: a() is the current [ThemeColors]
 * (ComposeLambda keeps it as P.n_2; its letters o, A, k, j, a are the scheme's roles, as the
 * collection editor's AppColors.scheme() is read for the same border and icon tints).
 */
object a_2 {
    @JvmStatic
    fun a(): ThemeColors = ThemeColors.current()
}
