/*
 * Wraps a suspend function of A_2 and calls it unchanged when invoked.
 */
package app.effects

import q7.A_2

public class ForwardingInvoker(private val target: suspend (A_2) -> Unit) {
    public suspend operator fun invoke(scope: A_2) {
        target(scope)
    }
}
