package re.solace.solacesdk.content.model

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import image.Artwork

/**
 * The track's artwork in [modifier], loaded by [loader] (a suspend function giving the picture);
 * the other arguments are the decompiled callers' defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun Media.Audio.artwork(
    modifier: Modifier, placeholder: Any?, contentScale: Any?, colorFilter: Any?, unused: Int, loader: Function1<*, *>,
    composer: Composer, changed: Int, defaults: Int
) = Artwork.audio(this, modifier, loader, composer)
