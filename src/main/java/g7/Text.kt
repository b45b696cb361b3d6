// Kotlin's text functions (kotlin.text) under the invented names that the decompiled callers use.
package g7

/**
 * Callers write j for Kotlin's Regex; both names denote the same class.
 */
typealias j = Regex

/**
 * Each member forwards to the standard String function of the same meaning. A0 always throws, and
 * its Nothing return type tells the compiler that code after a call is unreachable.
 */
object s_2 {
    /** String.endsWith(suffix, ignoreCase). */
    @JvmStatic
    fun y0(string: String, suffix: String, ignoreCase: Boolean): Boolean = string.endsWith(suffix, ignoreCase)

    /** String.startsWith(prefix, ignoreCase). */
    @JvmStatic
    fun G0(string: String, prefix: String, ignoreCase: Boolean): Boolean = string.startsWith(prefix, ignoreCase)

    /** String.replace(oldValue, newValue) with its default, case-sensitive matching. */
    @JvmStatic
    fun E0(string: String, oldValue: String, newValue: String): String = string.replace(oldValue, newValue)

    /** The failure of a number parse: throws NumberFormatException for the string. */
    @JvmStatic
    fun A0(string: String): Nothing = throw NumberFormatException("Invalid number format: '$string'")
}

/**
 * Thin forwards to CharSequence and String functions: o1("a=b", "=", "x") gives "b", and o1("ab",
 * "=", "x") gives the fallback "x".
 */
object l_2 {
    /** CharSequence.isBlank. */
    @JvmStatic
    fun T0(text: CharSequence): Boolean = text.isBlank()

    /** CharSequence.contains(other, ignoreCase). */
    @JvmStatic
    fun J0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** String.substringAfter(delimiter, missingDelimiterValue). */
    @JvmStatic
    fun o1(string: String, delimiter: String, missingDelimiterValue: String): String =
        string.substringAfter(delimiter, missingDelimiterValue)

    /** CharSequence.trim. */
    @JvmStatic
    fun s1(text: CharSequence): CharSequence = text.trim()
}
