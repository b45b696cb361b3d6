package app.modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeDimensions

/** Clips the content to a rectangle with corners of [radius]. */
fun Modifier.clipRounded(radius: Dp): Modifier = clip(RoundedCornerShape(radius))

/** The screen's horizontal margin around the content. */
fun Modifier.screenPadding(): Modifier = padding(horizontal = ThemeDimensions.current.screenPadding)

/** Clips a switch's thumb: a radius as large as the track's width rounds its ends fully. */
fun Modifier.thumbBounds(radius: Dp): Modifier = clipRounded(radius)

/** A card's shadow: [elevation] dp under [shape] (the toast card's). */
fun Modifier.cardShadow(elevation: Int, shape: Shape): Modifier = shadow(elevation.dp, shape)
