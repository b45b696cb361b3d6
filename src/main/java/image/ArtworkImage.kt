package image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import graphics.BitmapHolder

/**
 * A picture that [loader] (a suspend function giving a [BitmapHolder] or null) loads; until it has
 * one, the tinted [placeholder] shows. It loads again when [key] changes.
 */
@Composable
fun ArtworkImage(
    loader: Function1<*, *>,
    modifier: Modifier,
    key: Any?,
    placeholder: Painter,
    contentScale: ContentScale,
    colorFilter: ColorFilter?
) {
    val image: ImageBitmap? by produceState<ImageBitmap?>(null, loader, key) {
        @Suppress("UNCHECKED_CAST")
        val picture = (loader as suspend () -> Any?)() as BitmapHolder?
        value = picture?.bitmap?.asImageBitmap()
    }
    val loaded = image
    if (loaded != null) {
        Image(loaded, null, modifier, contentScale = contentScale)
    } else {
        Image(placeholder, null, modifier, contentScale = contentScale, colorFilter = colorFilter)
    }
}
