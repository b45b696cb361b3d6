/*
 * Slider is a fun interface, so a lambda that takes the position can implement it.
 */
package controls

/** A slider control's state: the slider whose position a drag sets. */
interface SliderState {
    val slider: Slider
}

fun interface Slider {
    fun setPosition(position: Float)
}
