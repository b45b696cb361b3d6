/*
 * Composable that fetches image bytes through java.net.URL on the IO dispatcher, decodes them with
 * Skia and draws them, with the placeholder standing in until then.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * An image read from [url] (its bytes decoded once per url and [model]); [placeholder], tinted by
 * [colorFilter], shows until it is read and stays when reading fails. [filterQuality] counts
 * None, Low, Medium, High from 0; [loadOptions] is not used here.
 */
@Composable
fun RemoteImage(
    url: String,
    modifier: Modifier,
    model: Any?,
    placeholder: ImageBitmap,
    contentScale: ContentScale,
    colorFilter: ColorFilter?,
    filterQuality: Int,
    loadOptions: Int,
) {
    // Keyed on url and model, so a change to either starts a new fetch. The held state is not
    // reset, so the previous image stays until the new fetch ends.
    val image by produceState<ImageBitmap?>(null, url, model) {
        value = withContext(Dispatchers.IO) {
            try {
                // Any exception, whether from reading or decoding, ends as null, and the
                // placeholder is drawn.
                org.jetbrains.skia.Image.makeFromEncoded(URL(url).readBytes()).toComposeImageBitmap()
            } catch (e: Exception) {
                null
            }
        }
    }
    // The tint applies only while the placeholder shows. Quality values 0 to 2 map as listed, and
    // anything else, 3 or -1 alike, gives High.
    Image(
        bitmap = image ?: placeholder,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = if (image == null) colorFilter else null,
        filterQuality = when (filterQuality) { 0 -> FilterQuality.None; 1 -> FilterQuality.Low; 2 -> FilterQuality.Medium; else -> FilterQuality.High },
    )
}
