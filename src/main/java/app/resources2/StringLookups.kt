/*
 * Lets this package name StringResource without importing the library type.
 */
package app.resources2

typealias StringResource = org.jetbrains.compose.resources.StringResource
