/*
 * ComposeOutlines and ComposerOutlines are both r8.Outlines, so either name works.
 */
package outline

// The outlined composer steps under the names this package's callers use.
typealias ComposeOutlines = r8.Outlines
typealias ComposerOutlines = r8.Outlines
