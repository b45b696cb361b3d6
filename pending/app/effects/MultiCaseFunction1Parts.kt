/*
 * Maps a case index to a value: 14 returns a new SimpleViewModel, and every other index throws
 * UnsupportedOperationException. p1 is never read, so callers must pass 14 to get a result.
 */
package app.effects

import app.screens.SimpleViewModel
import kotlin.reflect.KClass

/**
 * Branch 14 of MultiCaseFunction1.invoke moved here unchanged (not compiled): no first-commit file
 * makes MultiCaseFunction1(14), and it builds app.screens.SimpleViewModel, a no-argument view model
 * that exists nowhere in the first commit under any name. The compiled class throws for it.
 */
class MultiCaseFunction1Parts {
    fun invoke(caseIndex: Int, p1: Any?): Any? {
        when (caseIndex) {
            14 -> {
                return SimpleViewModel()
            }
        }
        throw UnsupportedOperationException()
    }
}
