/*
 * Lets code in package res reach GraphicsModifiers as AlphaModifiers.
 */
package res

typealias AlphaModifiers = resources.GraphicsModifiers
