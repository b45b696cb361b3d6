/*
 * Exposes app.strings.StringResources under this package, so callers here need no extra import.
 */
package app.support

typealias StringResources = app.strings.StringResources
