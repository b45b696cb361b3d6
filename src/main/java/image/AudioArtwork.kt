package image

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import org.jetbrains.compose.resources.painterResource
import resources.audioItemIcon

/** A track's artwork that [loader] loads, cropped to [modifier]; the audio icon until it has one. */
@Composable
@JvmName("audioArtwork")
fun AudioArtwork(key: Any?, modifier: Modifier, loader: Function1<*, *>) {
    ArtworkImage(loader, modifier, key, painterResource(audioItemIcon), ContentScale.Crop, ColorFilter.tint(LocalContentColor.current))
}
