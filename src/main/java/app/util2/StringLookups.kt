/*
 * Makes app.strings.StringResources available under app.util2 by the same name.
 */
package app.util2

typealias StringResources = app.strings.StringResources
