package handlers

import S.Y_2

/** Kind 16: the lyrics editor's line pick; the tapped line becomes the selected one ([second]). */
class StateHandler(private val first: Y_2<*>, private val second: Y_2<*>, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            16 -> (second as Y_2<Any?>).value = value
            else -> throw UnsupportedOperationException("StateHandler kind $kind")
        }
    }
}
