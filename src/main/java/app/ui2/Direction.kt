/*
 * Scroll direction that picks the canScroll check and the offset sign.
 */
package app.ui2

enum class Direction { Forward, Backward }
