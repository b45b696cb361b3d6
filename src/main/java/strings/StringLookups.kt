/*
 * StringResolver is only another name for app.strings.StringResources, not a new type.
 */
package strings

typealias StringResolver = app.strings.StringResources
