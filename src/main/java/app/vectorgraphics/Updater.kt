/*
 * Makes runtime.Updaters usable as Updater within this package.
 */
package app.vectorgraphics

typealias Updater = runtime.Updaters
