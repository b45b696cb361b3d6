/*
 * Forwards its two arguments unchanged to ContentHolder.setContent and returns that call's result.
 */
package app.effects

/** The timed overlay notice under the name the decompiled Kotlin uses: a(ms, content) shows [content] for [msDuration] ms (ContentHolder.setContent). */
object I_2 {
    @JvmStatic
    fun a(msDuration: Int, content: Function3<*, *, *, *>) = ContentHolder.setContent(msDuration, content)
}
