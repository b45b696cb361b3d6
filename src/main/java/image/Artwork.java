package image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;

/** The decompiled callers' form of {@link ArtworkImageKt#ArtworkImage}: the loaded artwork or its placeholder. */
public final class Artwork {
    private Artwork() {}

    public static void AsyncArtwork(Function1 loader, Modifier modifier, Object key, Object contentDescription,
            boolean crossfade, Painter placeholder, Object error, Object onState, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, int filterQuality, int unused, Composer composer,
            int changed, int changed1, int defaults) {
        ArtworkImageKt.ArtworkImage(loader, modifier, key, placeholder, contentScale, colorFilter, composer, 0);
    }

    /** {@link AudioArtworkKt#AudioArtwork}: a track's artwork or the audio icon. */
    public static void audio(Object key, Modifier modifier, Function1 loader, Composer composer) {
        AudioArtworkKt.audioArtwork(key, modifier, loader, composer, 0);
    }
}
