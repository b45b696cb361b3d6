/*
 * Names four types from other packages inside the common package, each an alias of the same type.
 */
package common

typealias PluralStrings = app.strings.StringResources
typealias StringResource = org.jetbrains.compose.resources.StringResource
typealias GraphicsModifiers = resources.GraphicsModifiers
typealias InputPatterns = app.support.InputPatterns
