/*
 * Kind 8 stores whatever value it is given, null included, into the state's value without a type
 * check. Any other kind throws.
 */
package actions

import S.Y_2

/** Kind 8: the value handed in becomes [state]'s. */
class StateSetter(private val kind: Int, private val state: Y_2<*>) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            8 -> (state as Y_2<Any?>).value = value
            else -> throw UnsupportedOperationException("StateSetter kind $kind")
        }
    }
}
