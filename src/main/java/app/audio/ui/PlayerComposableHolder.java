/*
 * Holds three a0.o_2 values created once at class load, wrapping the ITEM, FOOTER and EMPTY
 * variants of PlayerPreviewContent, each with its own fixed integer. The fields are final, so
 * every access returns the same instance.
 */
package app.audio.ui;

public abstract class PlayerComposableHolder {

    public static final a0.o_2 firstComposable;

    public static final a0.o_2 secondComposable;
    public static final a0.o_2 thirdComposable;

    static {
        PlayerPreviewContent playerPreviewContent = PlayerPreviewContent.ITEM;
        firstComposable = new a0.o_2(746911816, playerPreviewContent, false);
        PlayerPreviewContent playerPreviewContent2 = PlayerPreviewContent.FOOTER;
        secondComposable = new a0.o_2(1573320108, playerPreviewContent2, false);
        PlayerPreviewContent playerPreviewContent3 = PlayerPreviewContent.EMPTY;
        thirdComposable = new a0.o_2(1002182051, playerPreviewContent3, false);
    }
}
