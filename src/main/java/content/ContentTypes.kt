/*
 * Names Ktor's JSON content type; the getter reads ContentType.Application.Json on every access.
 */
package content

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

/** Ktor's test of whether a content type is accepted. */
typealias ContentMatcher = ContentTypeMatcher

/** The content types the HTTP client sends. */
object ContentTypes {
    val json: ContentType get() = ContentType.Application.Json
}
