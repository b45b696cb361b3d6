/*
 * Gives app.strings.StringResources a name in the util package.
 */
package util

typealias StringResources = app.strings.StringResources
