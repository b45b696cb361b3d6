/*
 * Routes a MutableState to a handler chosen by kind. Kinds 0, 17 and 24 pass the state to a call
 * and return Unit, while kind 25 returns the content of the ValueHolder held as the state's value.
 */
package app.ads.listeners

// Branches of LambdaDispatch0's dispatch moved here unchanged: each uses classes that the first commit does
// not hold, under no other name either (app.nav.AppNavigator.open, CollectionCard.handleClick,
// ManagedObject, ValueHolder), so it can't compile; nothing builds these kinds. Not compiled.
class LambdaDispatch0Parts {
    fun dispatch(m: androidx.compose.runtime.MutableState<Any?>): Any? {
        when (kind) {
            0 -> { app.nav.AppNavigator.open(m); return kotlin.Unit }
            17 -> { app.cards.CollectionCard.handleClick(m); return kotlin.Unit }
            24 -> { app.support.ManagedObject.confirm(m); return kotlin.Unit }
            25 -> return (m.value as app.model.ValueHolder).content
        }
    }
}
