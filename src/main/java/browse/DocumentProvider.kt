package browse

/** The initial value of the lyrics panel's saved document: kind 0 hands back [document]. */
class DocumentProvider(private val document: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> document
        else -> throw UnsupportedOperationException("DocumentProvider kind $kind")
    }
}
