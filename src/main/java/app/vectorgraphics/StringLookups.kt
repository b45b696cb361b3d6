/*
 * Makes app.strings.StringResources usable under its plain name in this package.
 */
package app.vectorgraphics

typealias StringResources = app.strings.StringResources
