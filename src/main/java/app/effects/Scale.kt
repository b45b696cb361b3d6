package app.effects

/** The screen's density: dp times scale gives pixels. */
val scale: Float get() = Dimens.density
