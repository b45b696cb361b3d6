/*
 * Suspend callback that calls E.I_2.g on its host with 1.
 */
package app.audio.ui

class SuspendAction(
    val host: E.e_2,
) : suspend (q7.A_2) -> Unit {
    override suspend fun invoke(scope: q7.A_2) {
        E.I_2.g(host, 1)
    }
}
