/*
 * Splits at the first bar: audio|7 gives (audio, 7), while audio alone or audio|null gives a null
 * id.
 */
package util

/** Media browser ids: "kind|id", where the id part may be the text null. */
object PaddingModifiers {
    @JvmStatic
    fun split(mediaId: String): Pair<String, String?> {
        val kind = mediaId.substringBefore('|')
        val id = mediaId.substringAfter('|', "null")
        return kind to id.takeIf { it != "null" }
    }
}
