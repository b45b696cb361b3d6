/*
 * Delegates to ktor's ContentType.match, so the wildcards and parameters in the pattern decide
 * what passes.
 */
package matchers

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

/** Accepts the content types that match one pattern (ktor's default matcher for a registration). */
class SingleTypeMatcher(private val pattern: ContentType) : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean = contentType.match(pattern)
}
