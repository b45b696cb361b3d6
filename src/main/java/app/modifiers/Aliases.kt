/*
 * Lets code in app.modifiers refer to ui.Alignments by this name.
 */
package app.modifiers

typealias Alignments = ui.Alignments
