package model

/**
 * What a tap on a track of a collection's list does: plays it (None), moves the track picked first
 * to the place of the one tapped next (Reorder), or takes it out of the collection (Remove).
 */
enum class ContentSelection { None, Reorder, Remove }
