/*
 * Re-exports app.strings.StringResources in the stringres package under the same name.
 */
package stringres

typealias StringResources = app.strings.StringResources
