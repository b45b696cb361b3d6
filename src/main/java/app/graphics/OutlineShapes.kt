package app.graphics

/** The shapes (rectangle, ...) under the name the list headers read them by. */
typealias OutlineShapes = graphics.Shapes
