// Stand-in for Firebase Remote Config's boolean value patterns (Firebase is not served) under the name the decompiled code gives them.
package config

import java.util.regex.Pattern

object ConfigPatterns {
    @JvmField
    val TRUE_PATTERN: Pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)

    @JvmField
    val FALSE_PATTERN: Pattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE)
}
