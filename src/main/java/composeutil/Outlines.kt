/*
 * Gives r8.Outlines two more names, both pointing to one type.
 */
package composeutil

// The outlined composer steps under the names this package's callers use.
typealias ComposeOutlines = r8.Outlines
typealias KeyHashHelper = r8.Outlines
