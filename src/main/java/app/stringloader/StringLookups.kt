/*
 * Makes app.strings.StringResources reachable from this package as a plain alias.
 */
package app.stringloader

typealias StringResources = app.strings.StringResources
