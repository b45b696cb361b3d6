/*
 * A part transform for joining. Kind 2 gives each part's toString(), so null becomes "null", and
 * other kinds throw.
 */
package logging

/** The transform of the auto-size text's log message parts (kind 2: each part as its string). */
class JoinTransform(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(part: Any?): CharSequence = when (kind) {
        2 -> part.toString()
        else -> throw UnsupportedOperationException("JoinTransform kind $kind")
    }
}
