package app.effects

import androidx.compose.foundation.lazy.LazyListScope
import app.list.ListItemLambdas
import app.screens.SimpleViewModel
import kotlin.reflect.KClass

/**
 * Branches of MultiCaseFunction1.invoke moved here unchanged (not compiled): no first-commit file
 * makes MultiCaseFunction1(14) or (21), and they need app.screens.SimpleViewModel and
 * app.list.ListItemLambdas, which exist nowhere in the first commit under any name. The class's
 * else branch treats other indices as a KClass.
 */
class MultiCaseFunction1Parts {
    fun invoke(caseIndex: Int, p1: Any?): Any? {
        when (caseIndex) {
            14 -> {
                return SimpleViewModel()
            }
            21 -> {
                val listScope = p1 as LazyListScope
                LazyListScope.q(listScope, 2, ListItemLambdas.itemContent)
                return Unit
            }
        }
        throw UnsupportedOperationException()
    }
}
