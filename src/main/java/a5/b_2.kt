/*
 * Exposes private members of ktor's CodecsKt through reflection: two byte collections and the
 * percent-encoding function. The class, the fields and the method are all looked up when b_2 is
 * first used. A ktor build without them therefore fails at that first use rather than later, at
 * call time.
 */
package a5

import java.lang.reflect.Method

/**
 * ktor-http's URL codecs (io.ktor.http.CodecsKt) under the invented name that the decompiled
 * encodeURLParameter step calls: a is URL_ALPHABET (letters and digits), e is SPECIAL_SYMBOLS
 * ('-', '.', '_', '~'), g is percentEncode (a byte as %XX). ktor keeps them private, so they are
 * read from its class.
 */
object b_2 {
    private val codecs: Class<*> = Class.forName("io.ktor.http.CodecsKt")

    @Suppress("UNCHECKED_CAST")
    private fun field(name: String): Collection<Byte> =
        codecs.getDeclaredField(name).run { isAccessible = true; get(null) } as Collection<Byte>

    private val percentEncode: Method =
        codecs.getDeclaredMethod("percentEncode", Byte::class.javaPrimitiveType).apply { isAccessible = true }

    @JvmField
    val a: Collection<Byte> = field("URL_ALPHABET")

    @JvmField
    val e: Collection<Byte> = field("SPECIAL_SYMBOLS")

    /**
     * Each call is a reflective invoke, with the byte boxed.
     */
    @JvmStatic
    fun g(byte: Byte): String = percentEncode.invoke(null, byte) as String
}
