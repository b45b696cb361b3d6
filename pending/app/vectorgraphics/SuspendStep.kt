/*
 * Turns an action and its step scope into a suspend block that runs the action with the coroutine
 * scope.
 */
package app.vectorgraphics

import kotlinx.coroutines.CoroutineScope

fun suspendStep(action: SuspendAction, scope: StepScope): suspend CoroutineScope.() -> Unit = {
    action.invoke(this, scope)
}
