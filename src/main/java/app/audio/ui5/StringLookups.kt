/*
 * Aliases PainterResources to the string resources type, so both names denote one class.
 */
package app.audio.ui5

typealias PainterResources = app.strings.StringResources
