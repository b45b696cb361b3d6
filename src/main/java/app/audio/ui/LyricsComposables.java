/*
 * Holds one a0.o_2, built once at class load from the HEADER variant of PlayerPreviewContent with
 * a fixed integer.
 */
package app.audio.ui;

public abstract class LyricsComposables {
    public static final a0.o_2 composable;

    static {
        PlayerPreviewContent playerPreviewContent = PlayerPreviewContent.HEADER;
        composable = new a0.o_2(47429316, playerPreviewContent, false);
    }
}
